/*
 * Function wrapper with two behaviors by kind. Kind 0 passes a loaded interstitial to the callback
 * and then caches it in AdmobUtils.interstitialAd; any other kind forwards a Boolean result to the
 * callback.
 */
package com.jalribex.pk.common_utils.admob_utils;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoadResultCallback implements Function1 {
    public final Function1 callback;

    public LoadResultCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final int kind;

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) result;
                Function1 onSuccess = this.callback;
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(ad, "it");
                // The callback runs before the ad is cached, so during it
                // AdmobUtils.interstitialAd still holds its previous value.
                onSuccess.invoke(ad);
                AdmobUtils.interstitialAd = ad;
                return Unit.INSTANCE;
            }
            default: {
                Boolean completed = (Boolean) result;
                Function1 onCompleted = this.callback;
                Intrinsics.checkNotNullParameter(onCompleted, "$onCompleted");
                // Unboxing throws if the result is null.
                onCompleted.invoke(Boolean.valueOf(completed.booleanValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
