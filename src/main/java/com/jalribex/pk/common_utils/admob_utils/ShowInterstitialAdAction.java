/*
 * Shows the cached interstitial when there is one. Otherwise it reports a skip and starts a load
 * whose completion callback tries to show again. The shared AdmobUtils.interstitialAd field is the
 * only state it reads. A present ad gets an InterstitialShowCallback holding the caller's
 * callbacks, the activity and forceShow before show is called.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ShowInterstitialAdAction implements Function0 {
    public final Activity activity;
    public final boolean forceShow;
    public final boolean loadOnly;
    public final Function0 onAdFailedToShow;
    public final Function0 onAdLoadFailed;
    public final Function0 onAdShown;
    public final Function0 onAdSkipped;

    public ShowInterstitialAdAction(Function0 onAdSkipped, Function0 onAdShown, Function0 onAdFailedToShow, Function0 onAdLoadFailed, Activity activity, boolean forceShow, boolean loadOnly) {
        this.onAdSkipped = onAdSkipped;
        this.activity = activity;
        this.onAdShown = onAdShown;
        this.forceShow = forceShow;
        this.onAdFailedToShow = onAdFailedToShow;
        this.onAdLoadFailed = onAdLoadFailed;
        this.loadOnly = loadOnly;
    }

    @Override
    public final Object invoke() {
        Function0 onAdSkipped = this.onAdSkipped;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_showInterstitialAd");
        Function0 onAdShown = this.onAdShown;
        Function0 onAdFailedToShow = this.onAdFailedToShow;
        Function0 onAdLoadFailed = this.onAdLoadFailed;
        // Read once to pick the branch.
        InterstitialAd interstitialLoadResult = AdmobUtils.interstitialAd;
        boolean forceShow = this.forceShow;
        if (interstitialLoadResult != null) {
            InterstitialShowCallback interstitialShowCallback = new InterstitialShowCallback(onAdShown, onAdSkipped, forceShow, activity, onAdFailedToShow, onAdLoadFailed);
            interstitialLoadResult.setFullScreenContentCallback(interstitialShowCallback);
            Log.i("AdmobUtils", "showInterstitialAd: Trying to Show the Ad");
            // The field is read again rather than reusing the first read, and show is skipped if
            // it has become null in between.
            InterstitialAd interstitialLoadResult2 = AdmobUtils.interstitialAd;
            if (interstitialLoadResult2 != null) {
                interstitialLoadResult2.show(activity);
            }
        } else {
            // onAdSkipped fires before the load is even requested, so the caller moves on at once
            // instead of waiting for this ad.
            onAdSkipped.invoke();
            Log.i("AdmobUtils", "showInterstitialAd: Interstitial Ad is Null Loading It");
            // Once the load delivers an ad, InterstitialAdCallback calls showInterstitialAd with
            // the activity and the configured delay.
            AdmobUtils.loadInterstitialAdIfNull(activity, new InterstitialAdCallback(onAdLoadFailed, onAdShown, onAdFailedToShow, onAdSkipped, activity, this.loadOnly, forceShow), new AdUnitsStateCheck());
        }
        return Unit.INSTANCE;
    }
}
