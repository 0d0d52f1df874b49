// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import future.Pending;
import future.PendingResult;

import java.util.concurrent.Executor;

/** Chains pending results (the SDK's bundled Futures). */
public final class Lr {
    /** The result of next, started once input succeeds. */
    public static PendingResult A0(PendingResult input, AsyncFunction next, Executor executor) {
        return new Pending<>(Futures.transformAsync(input, next, executor));
    }

    /** input, or the result of fallback when input fails with a failure of type. */
    public static PendingResult p0(PendingResult input, Class type, AsyncFunction fallback, Executor executor) {
        return new Pending<>(Futures.catchingAsync(input, type, fallback, executor));
    }
}
