/*
 * Full-screen callback for a shown app-open ad. It reports dismissal or a failed show through
 * onDismissed and starts a new background load in both cases, passing NoOpCallback objects in all
 * three callback slots; onLoaded runs when the ad actually appears on screen.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Application;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

public final class AppOpenAdShowCallback extends FullScreenContentCallback {
    public final Function0 onDismissed;
    public final Application application;
    public final Function0 onLoaded;

    public AppOpenAdShowCallback(Function0 onDismissed, Application application, Function0 onLoaded) {
        this.onDismissed = onDismissed;
        this.application = application;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.onDismissed.invoke();
        // Only dismissal clears AdmobUtils.appOpenAd; a failed show leaves the field as it was
        // before the reload starts.
        AdmobUtils.appOpenAd = null;
        AdmobUtils.loadAppOpenAd(this.application, new NoOpCallback(1), new NoOpCallback(2), new NoOpCallback(3));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.onDismissed.invoke();
        AdmobUtils.loadAppOpenAd(this.application, new NoOpCallback(1), new NoOpCallback(2), new NoOpCallback(3));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.onLoaded.invoke();
    }
}
