// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

public final class Bf implements Runnable {
    public final ta callback;
    public final int kind;

    public Bf(ta callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /** The SDK's follow-up step; without the SDK there is nothing more to run. */
    @Override
    public void run() {
    }
}
