// Stand-in for Firebase's platforminfo.LibraryVersion (firebase-common, not served here): a library name
// and its version.
package metadata;

public final class Info {
    public final String name;
    public final String version;

    public Info(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
