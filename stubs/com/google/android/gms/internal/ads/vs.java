// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

public final class vs {
    /** A capacity of at least needed, growing by half as in Guava's expandedCapacity. */
    public static int d(int oldCapacity, int needed) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        return capacity < needed ? needed : capacity;
    }
}
