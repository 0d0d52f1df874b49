// Stand-in for the UMP consent SDK's web-form target (not served here); just the members TaskRouter uses.
package consent.web;

public class HandlerTarget {
}
