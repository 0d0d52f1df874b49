/*
 * Declares nine constants in a fixed order and exposes them through getEntries as a Kotlin
 * EnumEntries list built once from values().
 */
package com.jalribex.pk.common_utils.animation_utils.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
