package com.jalribex.pk.common_utils.admob_utils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Package-private style of progress shown around an interstitial.
 */
public enum AdmobInterstitialAdProgressTypes {
    DEFAULT,
    CIRCULAR,
    LINEAR;

    /**
     * Cached list of entries, built once at class load.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
