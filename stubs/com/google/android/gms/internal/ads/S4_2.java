// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import android.os.DeadObjectException;

/** A connected client; u() returns its service. */
public interface S4_2 {
    Object u() throws DeadObjectException;
}
