// Stand-in for the ads SDK's mediation load-failure callback (not served here); just the members TaskRouter uses.
package mediation;

import ads.LoadError;

public interface MediationCallback {
    void reportMediationError(LoadError error);
}
