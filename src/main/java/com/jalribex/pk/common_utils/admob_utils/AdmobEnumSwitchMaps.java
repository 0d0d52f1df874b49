/*
 * Builds two int tables once, when the class is first loaded, each indexed by an enum constant's
 * ordinal and holding the case number a switch jumps to. Each slot is filled inside its own try,
 * so a constant missing at run time leaves its slot at 0 instead of failing class setup.
 */
package com.jalribex.pk.common_utils.admob_utils;

// Ordinal lookup tables for switches over the banner animation and interstitial progress types.
public abstract class AdmobEnumSwitchMaps {
    public static final int[] $SwitchMap$com$nphp$pk$common_utils$admob_utils$AdmobBannerAdAnimationTypes;
    public static final int[] $SwitchMap$com$nphp$pk$common_utils$admob_utils$AdmobInterstitialAdProgressTypes;

    static {
        // Sized from values().length, so every ordinal is a valid index; unlisted constants read
        // 0, while FADE reads 1 and SLIDE reads 2.
        int[] iArr = new int[AdmobBannerAdAnimationTypes.values().length];
        try {
            iArr[AdmobBannerAdAnimationTypes.FADE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AdmobBannerAdAnimationTypes.SLIDE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$nphp$pk$common_utils$admob_utils$AdmobBannerAdAnimationTypes = iArr;
        int[] iArr2 = new int[AdmobInterstitialAdProgressTypes.values().length];
        try {
            // Only DEFAULT is mapped, so any other progress type reads 0.
            iArr2[AdmobInterstitialAdProgressTypes.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$nphp$pk$common_utils$admob_utils$AdmobInterstitialAdProgressTypes = iArr2;
    }
}
