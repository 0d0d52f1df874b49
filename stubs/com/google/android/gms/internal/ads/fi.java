// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

/** The asset keys a native ad view is clicked on, in order. */
public final class fi {
    public static final Qs F = new Qs(3, new Object[]{"3010", "3008", "1098"});
}
