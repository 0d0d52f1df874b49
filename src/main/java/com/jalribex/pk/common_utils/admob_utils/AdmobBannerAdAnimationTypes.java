package com.jalribex.pk.common_utils.admob_utils;

import A2.DialogHelper;

import A7.EnumEntries;

/**
 * How a banner ad is animated into view.
 */
public enum AdmobBannerAdAnimationTypes {
    FADE, SLIDE;

    /**
     * Cached list of entries, built once at class load.
     */
    private static final EnumEntries $ENTRIES = DialogHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
