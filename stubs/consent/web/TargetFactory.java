// Stand-in for the UMP consent SDK's provider of a HandlerTarget (not served here); just the members TaskRouter uses.
package consent.web;

public interface TargetFactory {
    Object create();
}
