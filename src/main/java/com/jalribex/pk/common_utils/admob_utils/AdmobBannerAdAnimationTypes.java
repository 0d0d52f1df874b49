/*
 * Lists the two animation styles for banner ads, fade and slide, with a cached entries list in
 * declaration order.
 */
package com.jalribex.pk.common_utils.admob_utils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdmobBannerAdAnimationTypes {
    FADE, SLIDE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
