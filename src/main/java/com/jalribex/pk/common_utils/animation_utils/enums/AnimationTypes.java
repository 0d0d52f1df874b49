package com.jalribex.pk.common_utils.animation_utils.enums;

import A2.h_2;

import A7.a_2;

public enum AnimationTypes {
    FADE_IN,
    FADE_OUT,
    SLIDE_IN,
    SLIDE_OUT,
    POP_UP,
    CUSTOM_ALPHA,
    CUSTOM_TRANSLATE,
    CUSTOM_SCALE,
    NONE;

    private static final a_2 $ENTRIES = h_2.o(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
