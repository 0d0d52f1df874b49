/*
 * Lifecycle callbacks that log each activity event under the AdmobUtils tag and keep a
 * caller-supplied ObjectRef pointing at the latest started activity. Any other object holding the
 * same ObjectRef, such as the foreground observer, can then read which activity to use without
 * tracking activities itself.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the most recently started activity in activityHolder. The other callbacks only log.
 */
public final class AppOpenAdActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Owned by the caller; this class only writes to it, and nothing here sets it back to null, so
     * after a stop or destroy it still refers to the last started activity.
     */
    public final ObjectRef activityHolder;

    public AppOpenAdActivityTracker(ObjectRef objectRef) {
        this.activityHolder = objectRef;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("AdmobUtils", "onActivityCreated: AppOpenAd ");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Log.d("AdmobUtils", "onActivityDestroyed: AppOpenAd ");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Log.d("AdmobUtils", "onActivityPaused: AppOpenAd ");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("AdmobUtils", "onActivityResumed: AppOpenAd ");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // Intrinsics throws if the bundle is null, before anything is logged.
        Intrinsics.checkNotNullParameter(bundle, "p1");
        Log.d("AdmobUtils", "onActivitySaveInstanceState: AppOpenAd ");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("AdmobUtils", "onActivityStarted: AppOpenAd ");
        // Written on every start, so going back to an earlier activity points the holder at that
        // activity again.
        this.activityHolder.element = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Log.d("AdmobUtils", "onActivityStopped: AppOpenAd ");
    }
}
