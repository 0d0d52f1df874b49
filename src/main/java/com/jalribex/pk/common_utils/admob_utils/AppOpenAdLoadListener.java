package com.jalribex.pk.common_utils.admob_utils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.functions.Function1;

/**
 * The app's load callback for the app-open ad (loadAppOpenAd). A loaded ad is kept for the next
 * call; either way the load is over, so a later call may start another one, and customCode gets
 * the ad or null.
 */
public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final Function1 onFailed;
    public final Function1 customCode;
    public final Function1 onLoaded;

    public AppOpenAdLoadListener(Function1 onFailed, Function1 customCode, Function1 onLoaded) {
        this.onFailed = onFailed;
        this.customCode = customCode;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // The ad is stored before either callback runs, so both already see it as the kept
        // app-open ad.
        AdmobUtils.appOpenAd = ad;
        AdmobUtils.setAppOpenLoading(false);
        onLoaded.invoke(ad);
        customCode.invoke(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared on failure too, before the callbacks run.
        AdmobUtils.setAppOpenLoading(false);
        onFailed.invoke(error.getMessage());
        // customCode gets null on failure, so it must handle a missing ad.
        customCode.invoke(null);
    }
}
