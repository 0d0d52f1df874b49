// Stand-in for the ads SDK's completion step of a task chain (merged into app.dispatch by the obfuscator) (not served here); just the members TaskRouter uses.
package app.dispatch;

import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.ta;

/** Told when the whole chain is done: a failure goes to the callback. */
public final class CompletionTask implements Xt {
    public final int kind;
    public final Df source;
    public final ta callback;
    public boolean done;

    public CompletionTask(int kind, Df source, ta callback, boolean done) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
        this.done = done;
    }

    @Override
    public void G(Throwable throwable) {
        callback.G(throwable);
    }

    @Override
    public void o(Object obj) {
        done = true;
    }
}
