// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's logger. */
public final class J9 {
    public static void m(String message) {
        Log.w("Ads", message);
    }

    public static void q(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void o(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
