/*
 * Declares eight constants in a fixed order and exposes them through getEntries as a Kotlin
 * EnumEntries list built once from values().
 */
package com.jalribex.pk.common_utils.animation_utils.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AnimationInterpolator {
    LINEAR,
    ACCELERATE_DECELERATE,
    ACCELERATE,
    DECELERATE,
    ANTICIPATE,
    OVERSHOOT,
    ANTICIPATE_OVERSHOOT,
    BOUNCE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
