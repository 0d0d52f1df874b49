/*
 * Declares four constants and exposes them, in declaration order, through getEntries as an
 * EnumEntries list cached from values().
 */
package com.jalribex.pk.common_utils.web_utils.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WebErrorType {
    DIALOG,
    FINISH,
    DEFAULT,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
