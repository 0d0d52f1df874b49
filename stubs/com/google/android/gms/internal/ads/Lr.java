// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Chains pending results (the SDK's bundled Futures). */
public final class Lr {
    /** The result of next, started once input succeeds. */
    public static ListenableFuture A0(ListenableFuture input, AsyncFunction next, Executor executor) {
        return Futures.transformAsync(input, next, executor);
    }

    /** input, or the result of fallback when input fails with a failure of type. */
    public static ListenableFuture p0(ListenableFuture input, Class type, AsyncFunction fallback, Executor executor) {
        return Futures.catchingAsync(input, type, fallback, executor);
    }
}
