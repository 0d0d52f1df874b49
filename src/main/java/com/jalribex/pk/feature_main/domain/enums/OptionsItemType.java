package com.jalribex.pk.feature_main.domain.enums;

import A2.h_2;

import A7.a_2;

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

    private static final a_2 $ENTRIES = h_2.o(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
