// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

/** Told the outcome of a request. */
public final class Di implements Xt {
    public final up request;
    public final int kind;
    public Object result;
    public Throwable failure;

    public Di(up request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void G(Throwable throwable) {
        failure = throwable;
    }

    @Override
    public void o(Object obj) {
        result = obj;
    }
}
