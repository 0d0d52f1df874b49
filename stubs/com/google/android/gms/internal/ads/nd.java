// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** An ad built from a source: its context, delegate, name, number and callback. */
public final class nd implements Yw {
    public final Context context;
    public final Yw delegate;
    public final String name;
    public final int number;
    public final qd source;
    public final xm callback;

    public nd(Context context, Yw delegate, String name, int number, qd source, xm callback) {
        this.context = context;
        this.delegate = delegate;
        this.name = name;
        this.number = number;
        this.source = source;
        this.callback = callback;
    }
}
