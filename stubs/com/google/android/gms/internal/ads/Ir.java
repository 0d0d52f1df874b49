// Stand-in for the ads SDK's bundled copy of Guava's CharMatcher.is(char) (not served here).
package com.google.android.gms.internal.ads;

public final class Ir {
    public final char separator;

    public Ir(char separator) {
        this.separator = separator;
    }
}
