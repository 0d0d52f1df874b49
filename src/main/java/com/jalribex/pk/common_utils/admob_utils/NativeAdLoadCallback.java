/*
 * Listens to native ad events for one layout. A failed load clears the layout when the shared
 * native ad config's watermark is enabled and set to hide on error; impressions are logged only
 * for kind 1.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadCallback extends AdListener {
    public final int kind;
    public final LinearLayout layout;
    public NativeAdLoadCallback(LinearLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Both watermark flags must be true; if the watermark is disabled, the layout keeps its
        // views.
        if (AdmobUtils.nativeAdConfig.getWaterMark().getEnabled() && AdmobUtils.nativeAdConfig.getWaterMark().getHideOnError()) {
            layout.removeAllViews();
        }
        Log.d("AdmobUtils", "loadNativeAd: " + error.getMessage());
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 1:
                Log.d("AdmobUtils", "loadNativeAd: loaded on screen");
                return;
            default:
                return;
        }
    }
}
