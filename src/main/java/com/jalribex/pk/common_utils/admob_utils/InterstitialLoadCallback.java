package com.jalribex.pk.common_utils.admob_utils;

import android.util.Log;

import E5.MultiCallback;
import kotlin.jvm.internal.Intrinsics;
import S1.LoadAdError;
import U1.AdLoadCallback;
import b2.InterstitialAd;

/**
 * Adapts the SDK load callback to this module's error and success callbacks.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {
    public final MultiCallback errorCallback;
    public final LoadResultCallback successCallback;
    public InterstitialLoadCallback(MultiCallback errorCallback,
                             LoadResultCallback successCallback) {

        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The failure message is read and forwarded; a null message fails the check below before
        // the error callback runs.
        String message = (String) error.c;
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        errorCallback.invoke(message);
    }

    @Override
    public void onAdLoaded(Object result) {
        InterstitialAd interstitialAd = (InterstitialAd) result;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // The counter is incremented before logging, so the first load logs 1.
        Log.d("AdmobUtils", "loadInterstitialAd: Ad was loaded. " + ++AdmobUtils.interstitialDelayCount + " times");
        successCallback.invoke(interstitialAd);
    }
}
