// Stand-in for the ads SDK's request parameters (not served here); just the members TaskRouter uses.
package params;

public class RequestParams {
}
