/*
 * Deferred step for custom ads. Kind 0 records a retry, cancels pending loads and schedules a kind
 * 1 action after 1000 ms; any other kind loads the held ad into the layout with the held flag.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.util.Log;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CustomAdAction implements Function0 {
    public final LinearLayout layout;
    public final boolean includeMediationAd;

    public final AdmobCustomAd ad;

    public CustomAdAction(LinearLayout layout, boolean includeMediationAd, AdmobCustomAd ad, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.includeMediationAd = includeMediationAd;
        this.ad = ad;
    }

    public final int kind;

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                LinearLayout layout = this.layout;
                // The prefix increment means the logged count includes this retry, so the first
                // one logs 1.
                Log.d("AdmobUtils", "loadCustomAd: Retrying " + ++AdmobUtils.customAdRetries + " times");
                AdmobUtils.cancelPendingLoads();
                AdmobUtils.runDelayed(1000L, new CustomAdAction(layout, includeMediationAd, ad, 1));
                return Unit.INSTANCE;
            }
            default: {
                AdmobUtils.loadCustomAd(this.layout, includeMediationAd, ad);
                return Unit.INSTANCE;
            }
        }

    }
}
