// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

/** Told the connected service (b) or the failure (c). */
public interface tc {
    void b(i8 service);

    void c(Exception e);
}
