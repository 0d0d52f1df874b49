// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Dj {
    public final Executor b;

    public Dj(Executor b) {
        this.b = b;
    }
}
