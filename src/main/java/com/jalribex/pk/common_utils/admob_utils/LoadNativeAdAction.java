/*
 * Drives native ad loading for a container, including a timed retry loop while ad units are not
 * yet available. Kind 0 checks state in this order: units loaded, ads enabled, native unit
 * present, and only then builds an AdLoader with the configured unit id. When units are missing it
 * queues kind 3 after 2000 ms. Kind 3 increments the shared nativeRetries counter, cancels pending
 * loads and queues kind 1 after 1000 ms. Kinds 1 and 2 call AdmobUtils.loadNativeAd with the same
 * container, flag and type.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Native ad load and its retry steps. Which branch runs is picked by kind.
 */
public final class LoadNativeAdAction implements Function0 {
    public final int kind;
    public final LinearLayout adContainer;
    public final boolean tvNativeOnVisible;
    public final AdmobNativeAdTypes type;

    public LoadNativeAdAction(LinearLayout linearLayout, boolean tvNativeOnVisible, AdmobNativeAdTypes admobNativeAdTypes, int kind) {
        this.kind = kind;
        this.adContainer = linearLayout;
        this.tvNativeOnVisible = tvNativeOnVisible;
        this.type = admobNativeAdTypes;
    }

    @Override
    public final Object invoke() {
        LinearLayout linearLayout;
        // 0 loads the ad, 1 and 2 restart the load, 3 counts a retry and schedules 1.
        switch (this.kind) {
            case 0:
                LinearLayout linearLayout2 = this.adContainer;
                boolean tvNativeOnVisible = this.tvNativeOnVisible;
                AdmobNativeAdTypes admobNativeAdTypes = this.type;
                Intrinsics.checkNotNullParameter(admobNativeAdTypes, "$type");
                if (!AdmobUtils.adUnitsLoaded) {
                    // The check is equality with getThresholdRetries(); with a threshold of 3,
                    // once nativeRetries reaches 3 this branch logs and schedules nothing more.
                    if (AdmobUtils.nativeRetries == AdmobUtils.nativeAdConfig.getThresholdRetries()) {
                        Log.i("AdmobUtils", "loadNativeAd: MAX RETRIES REACHED");
                    } else {
                        Log.d("AdmobUtils", "loadNativeAd: Ad Units are not loaded i'll try loading ad units after 2000ms");
                        // Kind 3 does the counting, so the counter rises only when that delayed
                        // task runs, not at this point.
                        AdmobUtils.runDelayed(2000L, new LoadNativeAdAction(linearLayout2, tvNativeOnVisible, admobNativeAdTypes, 3));
                    }
                } else if (!AdmobUtils.ads.getEnabled()) {
                    // With ads turned off, any views already in the container are removed and no
                    // request is made.
                    linearLayout2.removeAllViews();
                } else if (AdmobUtils.ads.getNativeAd() == null) {
                    // Nothing loads without a native entry in ads; only a log line is written.
                    Log.i("AdmobUtils", "loadNativeAd: Banner Ad Units Not Found.. Returning");
                } else {
                    String adUnit;
                    // Presence is checked on ads.getNativeAd(), but the id comes from
                    // nativeAdConfig.getAdUnit(), and a null id becomes an empty string.
                    AdLoader.Builder loaderBuilder = new AdLoader.Builder(linearLayout2.getContext(), (adUnit = AdmobUtils.nativeAdConfig.getAdUnit()) == null ? "" : adUnit);
                    // Kind 9 of ConsentOrNativeAdListener is given the container to receive the
                    // loaded native ad.
                    ConsentOrNativeAdListener nativeAdListener = new ConsentOrNativeAdListener(linearLayout2, 9, linearLayout2);
                    loaderBuilder.forNativeAd(nativeAdListener);
                    loaderBuilder.withAdListener(new NativeAdLoadCallback(linearLayout2, 0));
                    loaderBuilder.withAdListener(new NativeAdLoadCallback(linearLayout2, 1));
                    AdLoader adLoader = loaderBuilder.build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                }
                return Unit.INSTANCE;
            // Kinds 1 and 2 run the same code.
            case 1:
                linearLayout = this.adContainer;
                boolean tvNativeOnVisible2 = this.tvNativeOnVisible;
                AdmobNativeAdTypes admobNativeAdTypes3 = this.type;
                Intrinsics.checkNotNullParameter(admobNativeAdTypes3, "$type");
                AdmobUtils.loadNativeAd(linearLayout, tvNativeOnVisible2, admobNativeAdTypes3);
                return Unit.INSTANCE;
            case 2:
                linearLayout = this.adContainer;
                boolean tvNativeOnVisible3 = this.tvNativeOnVisible;
                AdmobNativeAdTypes admobNativeAdTypes4 = this.type;
                Intrinsics.checkNotNullParameter(admobNativeAdTypes4, "$type");
                AdmobUtils.loadNativeAd(linearLayout, tvNativeOnVisible3, admobNativeAdTypes4);
                return Unit.INSTANCE;
            default:
                LinearLayout linearLayout3 = this.adContainer;
                boolean tvNativeOnVisible4 = this.tvNativeOnVisible;
                AdmobNativeAdTypes admobNativeAdTypes5 = this.type;
                Intrinsics.checkNotNullParameter(admobNativeAdTypes5, "$type");
                // Static counter shared by all native loads; nothing in this class resets it after
                // a success.
                AdmobUtils.nativeRetries = AdmobUtils.nativeRetries + 1;
                Log.d("AdmobUtils", "loadNativeAd: Retrying " + AdmobUtils.nativeRetries + " times");
                // The cancel comes before runDelayed, so it cannot remove the kind 1 task queued
                // on the next line.
                AdmobUtils.cancelPendingLoads();
                AdmobUtils.runDelayed(1000L, new LoadNativeAdAction(linearLayout3, tvNativeOnVisible4, admobNativeAdTypes5, 1));
                return Unit.INSTANCE;
        }
    }
}
