package runnables;

import kotlin.jvm.functions.Function0;

/** Runs a function when posted; kind is the merged-class number its callers pass. */
public final class FunctionRunnable implements Runnable {
    public final Function0 function;
    public final int kind;

    public FunctionRunnable(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Whatever the function returns is dropped; only its side effects count.
        this.function.invoke();
    }
}
