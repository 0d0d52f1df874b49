package com.jalribex.pk.common_utils.admob_utils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Completion hook passed to loadInterstitialAdIfNull. It reads adUnitsLoaded but takes no action.
 */
public final class AdUnitsStateCheck implements Function0 {
    public AdUnitsStateCheck() {
    }

    @Override
    public final Object invoke() {
        boolean loaded = AdmobUtils.adUnitsLoaded;
        return Unit.INSTANCE;
    }
}
