/*
 * Enumerates the action types a caller can request: dialogs, toasts and snack bars, finishing or
 * opening activities, toggling the status bar, reading or writing preferences, and opening URLs,
 * with NONE for no action.
 */
package com.jalribex.pk.common_utils.actions_utils.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CommonActions {
    DIALOG,
    TOAST,
    SNACK_BAR,
    FINISH_ACTIVITY,
    TOGGLE_STATUS_BAR,
    OPEN_ACTIVITY,
    PUT_PREF_BOOL,
    PUT_PREF_INT,
    PUT_PREF_STRING,
    GET_PREF_BOOL,
    GET_PREF_INT,
    GET_PREF_STRING,
    URL_EXTERNAL,
    URL_EXTERNAL_TAB,
    NONE;

    /**
     * Built once from values(), so getEntries returns the same shared list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
