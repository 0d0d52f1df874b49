// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import params.RequestParams;

import java.util.concurrent.Callable;

/** Runs a request with its parameters. */
public final class Fb implements Callable<Object> {
    public final RequestParams params;
    public final int kind;

    public Fb(RequestParams params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return params;
    }
}
