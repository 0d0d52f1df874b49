// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor<Context> (firebase-common, not served
// here): reads a library's version from the app's context.
package settings;

import android.content.Context;

public interface Config {
    String extract(Context context);
}
