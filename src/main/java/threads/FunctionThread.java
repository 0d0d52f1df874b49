package threads;

import kotlin.jvm.functions.Function0;

/** A thread that runs the given function. */
public final class FunctionThread extends Thread {
    public final Function0 action;

    public FunctionThread(Function0 action) {
        this.action = action;
    }

    @Override
    public void run() {
        // Runs on the new thread only through start(); calling run() directly uses the caller's
        // thread.
        action.invoke();
    }
}
