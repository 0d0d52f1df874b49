/*
 * Declares two constants, DEFAULT first, and exposes them through getEntries as an EnumEntries
 * list cached from values().
 */
package com.jalribex.pk.common_utils.dialog_utils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FlexibleDynamicDialogType {
    DEFAULT,
    BOTTOM_SHEET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
