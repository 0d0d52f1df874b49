// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** The SDK's shared executors: e runs tasks on the calling thread. */
public final class sc {
    public static final Executor e = Runnable::run;
}
