// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

/** A future callback: o on success, G on failure. */
public interface Xt {
    void G(Throwable throwable);

    void o(Object obj);
}
