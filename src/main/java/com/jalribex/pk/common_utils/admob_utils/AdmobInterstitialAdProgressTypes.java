package com.jalribex.pk.common_utils.admob_utils;

import A2.DialogHelper;

import A7.EnumEntries;

/**
 * Package-private style of progress shown around an interstitial.
 */
enum AdmobInterstitialAdProgressTypes {
    DEFAULT,
    CIRCULAR,
    LINEAR;

    /**
     * Cached list of entries, built once at class load.
     */
    private static final EnumEntries $ENTRIES = DialogHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
