// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

public final class iE {
    public final int type;
    public final Kg kg;
    public final int position;
    public final gE group;
    public final int index;
    public final String name;

    public iE(int type, Kg kg, int position, gE group, int index, String name) {
        this.type = type;
        this.kg = kg;
        this.position = position;
        this.group = group;
        this.index = index;
        this.name = name;
    }
}
