/*
 * Function1 run with a loaded InterstitialAd that hands off to AdmobUtils.showInterstitialAd with
 * the stored activity, flags and callbacks. The delay is read from the interstitial config at that
 * moment. ShowInterstitialAdAction creates it when no ad was cached, so a show attempt follows the
 * load.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class InterstitialAdCallback implements Function1 {
    public final Activity activity;
    public final boolean forceShow;
    public final boolean preload;
    public final Function0 onAdFailedToLoad;
    public final Function0 onAdFailedToShow;
    public final Function0 onAdShown;
    public final Function0 onAdSkipped;

    public InterstitialAdCallback(Function0 onAdShown, Function0 onAdSkipped, Function0 onAdFailedToShow, Function0 onAdFailedToLoad, Activity activity, boolean forceShow, boolean preload) {
        this.activity = activity;
        this.forceShow = forceShow;
        this.preload = preload;
        this.onAdShown = onAdShown;
        this.onAdSkipped = onAdSkipped;
        this.onAdFailedToShow = onAdFailedToShow;
        this.onAdFailedToLoad = onAdFailedToLoad;
    }

    @Override
    public final Object invoke(Object obj) {
        InterstitialAd interstitialLoadResult = (InterstitialAd) obj;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_showInterstitialAd");
        Function0 onAdShown = this.onAdShown;
        Function0 onAdSkipped = this.onAdSkipped;
        Function0 onAdFailedToShow = this.onAdFailedToShow;
        Function0 onAdFailedToLoad = this.onAdFailedToLoad;
        // Throws if the load result is null; apart from this check the ad object itself is not
        // passed on.
        Intrinsics.checkNotNullParameter(interstitialLoadResult, "it");
        // getDelay() is read when the load finishes, not when this object was built, so a config
        // change made in between is used; a NoOpAction fills the last callback slot.
        AdmobUtils.showInterstitialAd(activity, this.forceShow, this.preload, AdmobUtils.getInterstitialAdConfig().getDelay(), onAdSkipped, onAdShown, onAdFailedToShow, onAdFailedToLoad, new NoOpAction());
        return Unit.INSTANCE;
    }
}
