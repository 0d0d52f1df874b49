// Stand-in for the Firebase Realtime Database's Context (event target and loggers) (not served here); just the members TaskRouter uses.
package events;

import android.os.Handler;

public class EventContext {
    public final Handler handler;

    public EventContext(Handler handler) {
        this.handler = handler;
    }

    public String newLogger(String component) {
        return "RepoManager:" + component;
    }
}
