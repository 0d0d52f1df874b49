// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Owns a websocket client and the executor its messages are handled on. */
public class bc {
    public Executor i;
}
