package com.jalribex.pk.common_utils.admob_utils;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Interstitial load action: kind 0 schedules a retry, any other kind performs the load.
 */
public final class InterstitialLoadAction implements Function0 {
    public final Function1 loader;
    public final Function1 callback;

    public InterstitialLoadAction(Context context, Function1 loader, Function1 callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.loader = loader;
        this.callback = callback;
    }

    public final int kind;

    public final Context context;

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$this_loadInterstitialAd");
                Function1 loader = this.loader;
                Function1 callback = this.callback;
                // Counter increments before logging, so the first retry logs 1.
                Log.d("AdmobUtils", "loadInterstitialAd: Retrying " + ++AdmobUtils.interstitialRetries + " times");
                AdmobUtils.cancelPendingLoads();
                // Earlier pending loads are cancelled and a kind 1 load is queued after 1000 ms.
                AdmobUtils.runDelayed(1000L, new InterstitialLoadAction(context, loader, callback, 1));
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$this_loadInterstitialAd");
                AdmobUtils.loadInterstitialAd(context, this.loader, this.callback);
                return Unit.INSTANCE;
            }
        }
    }
}
