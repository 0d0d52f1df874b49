/*
 * Two-step retry for app-open ad loads, run as delayed Function0 tasks. Kind 0 increments the
 * shared AdmobUtils.appOpenRetries counter, cancels pending loads and queues a kind 1 loader one
 * second later. Any other kind calls loadAppOpenAd again with the same context and callbacks, so
 * both steps carry the same four fields.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * App-open load retry step. Which branch runs is picked by kind.
 */
public final class AppOpenAdLoader implements Function0 {
    public final Context context;
    public final Function1 customCode;
    public final Function1 onFailed;
    public final Function1 onLoaded;
    public final int kind;

    public AppOpenAdLoader(Context context, Function1 onLoaded, Function1 onFailed, Function1 customCode, int kind) {
        this.kind = kind;
        this.context = context;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.customCode = customCode;
    }

    @Override
    public final Object invoke() {
        // 0 counts a retry and schedules 1, which restarts the load.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // Every captured value is null-checked before the counter changes, so a null
                // argument throws without counting a retry.
                Intrinsics.checkNotNullParameter(context, "$this_loadAppOpenAd");
                Function1 onLoaded = this.onLoaded;
                Intrinsics.checkNotNullParameter(onLoaded, "$onLoaded");
                Function1 onFailed = this.onFailed;
                Intrinsics.checkNotNullParameter(onFailed, "$onFailed");
                Function1 customCode = this.customCode;
                Intrinsics.checkNotNullParameter(customCode, "$customCode");
                // The counter is static and shared by all app-open loads, and nothing in this
                // class resets or caps it; starting from 0, the first retry logs "Retrying 1
                // times".
                AdmobUtils.appOpenRetries = AdmobUtils.appOpenRetries + 1;
                Log.d("AdmobUtils", "loadAppOpenAd: Retrying " + AdmobUtils.appOpenRetries + " times");
                // The cancel comes before runDelayed, so it cannot remove the kind 1 task queued
                // on the next line.
                AdmobUtils.cancelPendingLoads();
                AdmobUtils.runDelayed(1000L, new AppOpenAdLoader(context, onLoaded, onFailed, customCode, 1));
                return Unit.INSTANCE;
            default:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$this_loadAppOpenAd");
                Function1 onLoaded2 = this.onLoaded;
                Intrinsics.checkNotNullParameter(onLoaded2, "$onLoaded");
                Function1 onFailed2 = this.onFailed;
                Intrinsics.checkNotNullParameter(onFailed2, "$onFailed");
                Function1 customCode2 = this.customCode;
                Intrinsics.checkNotNullParameter(customCode2, "$customCode");
                // Reuses the original context and callbacks unchanged, so the new attempt reports
                // to the same caller.
                AdmobUtils.loadAppOpenAd(context2, onLoaded2, onFailed2, customCode2);
                return Unit.INSTANCE;
        }
    }
}
