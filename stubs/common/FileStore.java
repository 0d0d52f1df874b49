// Stand-in for Crashlytics' FileStore (filesDir) with the consent SDK's activity holder (not served here); just the members TaskRouter uses.
package common;

import consent.web.SimActivityHolder;

import java.io.File;

public class FileStore {
    public final File filesDir;
    public final SimActivityHolder activityHolder = new SimActivityHolder();

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }

    public SimActivityHolder getActivityHolder() {
        return activityHolder;
    }
}
