// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Runs a request and gives its pending result. */
public interface rc {
    ListenableFuture b(Fb request);
}
