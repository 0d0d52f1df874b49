// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

/** An immutable list of t items (the SDK's bundled ImmutableList). */
public class Qs extends AbstractList<Object> {
    public final int t;
    private final Object[] items;

    public Qs(int t, Object[] items) {
        this.t = t;
        this.items = items;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= t) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return items[index];
    }

    @Override
    public int size() {
        return t;
    }
}
