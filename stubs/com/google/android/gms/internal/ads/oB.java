// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

public final class oB implements Runnable {
    public final int kind;
    public final Object target;
    public final Object message;
    public final boolean flag;

    public oB(int kind, Object target, Object message, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.message = message;
        this.flag = flag;
    }

    /** The SDK's follow-up step; without the SDK there is nothing more to run. */
    @Override
    public void run() {
    }
}
