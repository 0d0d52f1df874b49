// Stand-in for Crashlytics' FileStore (filesDir) with the consent SDK's activity holder (not served here); just the members TaskRouter uses.
package common;

import consent.web.SimActivityHolder;

import java.io.File;

public class Context2 {
    public final File filesDir;
    public final SimActivityHolder activityHolder = new SimActivityHolder();

    public Context2(File filesDir) {
        this.filesDir = filesDir;
    }

    public SimActivityHolder getActivityHolder() {
        return activityHolder;
    }
}
