package com.jalribex.pk.common_utils.dialog_utils;

import A2.h_2;

import A7.a_2;

public enum FlexibleDynamicDialogType {
    DEFAULT,
    BOTTOM_SHEET;

    private static final a_2 $ENTRIES = h_2.o(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
