/*
 * Adapts the interstitial load callback to two Kotlin functions. A failure passes the error
 * message to errorCallback; a success bumps a shared counter and hands the ad to successCallback.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Function1 errorCallback;
    public final Function1 successCallback;
    public InterstitialLoadCallback(Function1 errorCallback,
                             Function1 successCallback) {

        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        String message = error.getMessage();
        // A null message throws here and never reaches errorCallback.
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        errorCallback.invoke(message);
    }

    @Override
    public void onAdLoaded(InterstitialAd result) {
        InterstitialAd interstitialAd = (InterstitialAd) result;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // The counter is incremented before logging, so the first successful load logs 1.
        Log.d("AdmobUtils", "loadInterstitialAd: Ad was loaded. " + ++AdmobUtils.interstitialDelayCount + " times");
        successCallback.invoke(interstitialAd);
    }
}
