// Stand-in for the UMP consent SDK's main-thread handler (not served here); just the members TaskRouter uses.
package consent.web;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
