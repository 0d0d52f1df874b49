// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

public final class g6_2 {
    public static final d6_2 i6 = new d6_2("gads:request_id:enabled", Boolean.FALSE);
}
