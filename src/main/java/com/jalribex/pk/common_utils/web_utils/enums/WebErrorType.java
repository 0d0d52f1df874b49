package com.jalribex.pk.common_utils.web_utils.enums;

import A2.h_2;

import A7.a_2;

public enum WebErrorType {
    DIALOG,
    FINISH,
    DEFAULT,
    NONE;

    private static final a_2 $ENTRIES = h_2.o(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
