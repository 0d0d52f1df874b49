// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

/** Supplies the constructor of an optional extension class. */
public interface u_2 {
    Constructor a() throws ClassNotFoundException, NoSuchMethodException;
}
