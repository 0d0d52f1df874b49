// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** Runs when a future is done: its value to the callback's o, its failure to G. */
public final class Yt implements Runnable {
    public final ListenableFuture future;
    public final int kind;
    public final Xt callback;

    public Yt(ListenableFuture future, int kind, Xt callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.G(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.G(e);
            return;
        }
        callback.o(value);
    }
}
