// Stand-in for the UMP consent SDK's consent-form web wrapper (not served here); just the members TaskRouter uses.
package consent.web;

import android.os.Handler;

public class HandlerWrapper {
    public final HandlerTarget target;
    public final Handler handler;
    public final SimActivityHolder activityHolder;

    public HandlerWrapper(HandlerTarget target, Handler handler, SimActivityHolder activityHolder) {
        this.target = target;
        this.handler = handler;
        this.activityHolder = activityHolder;
    }
}
