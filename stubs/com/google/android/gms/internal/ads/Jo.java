// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

/** An ad request: its app id w and request id n0. */
public class Jo {
    public String w;
    public String n0;
}
