/*
 * On each ON_START of the lifecycle it observes, asks for an app-open ad load, but only if the
 * shared activity holder already has an activity. The loaded and failed slots get NoOpCallback
 * objects, and the custom slot gets an AppOpenAdCallback carrying onAdLoaded, onAdLoadFailed, the
 * holder and the application.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.functions.Function0;

public final class AppOpenAdForegroundObserver implements LifecycleObserver {
    public final ObjectRef activityHolder;
    public final Application application;
    public final Function0 onAdLoaded;
    public final Function0 onAdLoadFailed;

    public AppOpenAdForegroundObserver(ObjectRef objectRef, Application application, Function0 onAdLoaded, Function0 onAdLoadFailed) {
        this.activityHolder = objectRef;
        this.application = application;
        this.onAdLoaded = onAdLoaded;
        this.onAdLoadFailed = onAdLoadFailed;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        ObjectRef activityHolder = this.activityHolder;
        // No activity has started yet, so there is nothing to show an ad over and no load is
        // requested.
        if (((Activity) activityHolder.element) == null) {
            return;
        }
        Function0 onAdLoaded = this.onAdLoaded;
        Function0 onAdLoadFailed = this.onAdLoadFailed;
        Application application;
        // The assignment inside the argument list lets the same application reach both
        // loadAppOpenAd and the AppOpenAdCallback.
        AdmobUtils.loadAppOpenAd(application = this.application, new NoOpCallback(1), new NoOpCallback(2), new AppOpenAdCallback(onAdLoaded, activityHolder, application, onAdLoadFailed, 1));
    }
}
