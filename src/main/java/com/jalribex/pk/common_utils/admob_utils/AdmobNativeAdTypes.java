package com.jalribex.pk.common_utils.admob_utils;

import A2.DialogHelper;

import A7.EnumEntries;

/**
 * Native ad layout sizes that can be requested.
 */
public enum AdmobNativeAdTypes {
    TEXT, SMALL, LARGE;

    /**
     * Cached list of entries, built once at class load.
     */
    private static final EnumEntries $ENTRIES = DialogHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
