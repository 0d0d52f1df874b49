/*
 * Declares nine constants ending with NONE and exposes them in declaration order as an EnumEntries
 * list built once from values().
 */
package com.jalribex.pk.feature_main.domain.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OptionsItemType {
    WEB_VIEW,
    SIM_PACKAGE,
    OPTIONS,
    CHROME_TAB,
    EXTERNAL_LINK,
    RATE_APP,
    SHARE_APP,
    DIALOG,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
