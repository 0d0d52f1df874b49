// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

public final class Bs {
    /** The first count items as an immutable list. */
    public static Qs L(int count, Object[] items) {
        return new Qs(count, items);
    }
}
