// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

public interface jE {
    Qs q(int type, Kg kg, int[] indices);

    void k_4(Object obj);
}
