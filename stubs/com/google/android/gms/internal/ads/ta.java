// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

/** Receives the failure of a chained task. */
public interface ta {
    void G(Throwable throwable);
}
