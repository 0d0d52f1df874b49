// Stand-in for the GMS client connection callbacks as the ads SDK uses them (not served here); just the members TaskRouter uses.
package connection;

public interface ConnectionListener {
    void notifyFailure();

    void onConnectionSuspended(int cause);
}
