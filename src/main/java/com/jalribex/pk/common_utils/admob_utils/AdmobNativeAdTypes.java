package com.jalribex.pk.common_utils.admob_utils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Native ad layout sizes that can be requested.
 */
public enum AdmobNativeAdTypes {
    TEXT, SMALL, LARGE;

    /**
     * Cached list of entries, built once at class load.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
