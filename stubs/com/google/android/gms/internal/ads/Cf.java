// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** The next link of a chain: the given item's pending result. */
public final class Cf implements AsyncFunction<Object, Object> {
    public final Df source;
    public final ta callback;
    public final ListenableFuture item;
    public final int kind;

    public Cf(Df source, ta callback, ListenableFuture item, int kind) {
        this.source = source;
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object previous) {
        return item;
    }
}
