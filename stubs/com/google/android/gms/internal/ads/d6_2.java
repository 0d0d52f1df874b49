// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import flags.FlagRegistry;

/** A flag; it registers its default value on creation. */
public final class d6_2 {
    public final String name;

    public d6_2(String name, Object defaultValue) {
        this.name = name;
        FlagRegistry.instance.values.put(this, defaultValue);
    }
}
