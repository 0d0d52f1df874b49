// Stand-in for the UMP consent SDK's holder of the current activity (not served here); just the members TaskRouter uses.
package consent.web;

import android.app.Activity;

public class SimActivityHolder {
    public Activity activity;
}
