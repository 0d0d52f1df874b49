// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** A task source and the executor its tasks run on. */
public class Df {
    public final Executor a;

    public Df(Executor a) {
        this.a = a;
    }
}
