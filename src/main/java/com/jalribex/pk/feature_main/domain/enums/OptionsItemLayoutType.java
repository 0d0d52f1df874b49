/*
 * Maps seven constants to the integer codes 2 through 8 in declaration order, readable through
 * getValue. The constants are exposed as a Kotlin EnumEntries list built once from values(), and a
 * LayoutTypeCompanion instance is attached as Companion.
 */
package com.jalribex.pk.feature_main.domain.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import enumsupport.LayoutTypeCompanion;

public enum OptionsItemLayoutType {
    TEXT_VIEW(2),
    SLIDER(3),
    ITEM_ONE(4),
    ITEM_TWO(5),
    ITEM_THREE(6),
    ITEM_FOUR(7),
    ITEM_FIVE(8);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final LayoutTypeCompanion Companion = new LayoutTypeCompanion();
    private final int value;

    OptionsItemLayoutType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
