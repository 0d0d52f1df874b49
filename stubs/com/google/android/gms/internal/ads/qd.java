// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** An ad source: name D, number E and its context q. */
public class qd {
    public String D;
    public int E;
    public Context q;
}
