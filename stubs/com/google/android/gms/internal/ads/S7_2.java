// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** On a failure in the chain: tell the callback, then go on with no value. */
public final class S7_2 implements AsyncFunction<Throwable, Object> {
    public final ta callback;
    public final int kind;

    public S7_2(ta callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Throwable throwable) {
        callback.G(throwable);
        return Futures.immediateFuture(null);
    }
}
