// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The listener a mediation failure is reported to. */
public interface j9 {
    void k1(Object details) throws RemoteException;

    void c3(String message, int code) throws RemoteException;

    void x(int code) throws RemoteException;
}
