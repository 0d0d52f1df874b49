/*
 * Reacts to the full-screen events of a shown interstitial. Dismissal and failure both clear the
 * shared AdmobUtils.interstitialAd, then run their own action followed by onComplete; dismissal
 * can also start loading the next ad. Showing runs onShown, while clicks and impressions are only
 * logged.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final Function0 onDismissed;
    public final Function0 onComplete;
    public final boolean loadNextAfterDismiss;
    public final Activity activity;
    public final Function0 onFailed;
    public final Function0 onShown;

    public InterstitialShowCallback(Function0 onDismissed,
                                    Function0 onComplete,

            boolean loadNextAfterDismiss,
            Activity activity,
            Function0 onFailed,
            Function0 onShown) {

        this.onDismissed = onDismissed;
        this.onComplete = onComplete;
        this.loadNextAfterDismiss = loadNextAfterDismiss;
        this.activity = activity;
        this.onFailed = onFailed;
        this.onShown = onShown;
    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("AdmobUtils", "showInterstitialAd: Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AdmobUtils", "showInterstitialAd: Ad dismissed fullscreen content.");
        // The ad is cleared before the callbacks run, so code in them sees no cached ad.
        AdmobUtils.interstitialAd = null;

        onDismissed.invoke();
        // onComplete runs after the event's own action in both the dismiss and the failure path.
        onComplete.invoke();

        if (loadNextAfterDismiss) {
            // The reload goes through loadInterstitialAdIfNull with no-op handlers, using the
            // activity held since construction.
            AdmobUtils.loadInterstitialAdIfNull(activity, new NoOpCallback(0), new NoOpAction());
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AdmobUtils", "showInterstitialAd: Ad failed to show fullscreen content. Reason " + adError.getMessage());
        // Failure clears the ad like dismissal does but never starts a reload, whatever
        // loadNextAfterDismiss holds.
        AdmobUtils.interstitialAd = null;

        onFailed.invoke();
        onComplete.invoke();
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("AdmobUtils", "showInterstitialAd: Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AdmobUtils", "showInterstitialAd: Ad showed fullscreen content.");
        onShown.invoke();
    }
}
