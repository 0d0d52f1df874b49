package com.jalribex.pk.common_utils.animation_utils.enums;

import A2.h_2;

import A7.a_2;

public enum AnimationInterpolator {
    LINEAR,
    ACCELERATE_DECELERATE,
    ACCELERATE,
    DECELERATE,
    ANTICIPATE,
    OVERSHOOT,
    ANTICIPATE_OVERSHOOT,
    BOUNCE;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final a_2 $ENTRIES = h_2.o(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
