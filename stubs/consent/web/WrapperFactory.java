// Stand-in for the UMP consent SDK's provider of the consent-form web wrapper (not served here); just the members TaskRouter uses.
package consent.web;

public interface WrapperFactory {
    Object createHandlerWrapper();
}
