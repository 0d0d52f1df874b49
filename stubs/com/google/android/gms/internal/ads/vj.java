// Stand-in for the ads SDK's bundled copy of Guava's Splitter (not served here); splits with Guava's own.
package com.google.android.gms.internal.ads;

import com.google.common.base.Splitter;

import java.util.List;

public final class vj {
    private final Splitter splitter;

    private vj(Splitter splitter) {
        this.splitter = splitter;
    }

    /** A splitter on the matcher's separator. */
    public static vj s(Ir matcher) {
        return new vj(Splitter.on(matcher.separator));
    }

    /** The parts of text, empty ones included. */
    public List<String> w(CharSequence text) {
        return splitter.splitToList(text);
    }
}
