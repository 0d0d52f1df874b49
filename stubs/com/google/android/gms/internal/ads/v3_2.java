// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

public final class v3_2 implements Runnable {
    public final Df source;
    public final int kind;

    public v3_2(Df source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** The SDK's follow-up step; without the SDK there is nothing more to run. */
    @Override
    public void run() {
    }
}
