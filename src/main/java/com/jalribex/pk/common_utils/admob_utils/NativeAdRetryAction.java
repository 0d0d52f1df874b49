/*
 * Deferred retry that reloads a native ad into the held layout. The ad type is read from the
 * shared native ad config when it runs, not when it is built.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NativeAdRetryAction implements Function0 {
    public final LinearLayout layout;
    public final boolean includeMediationAd;

    public NativeAdRetryAction(LinearLayout layout, boolean includeMediationAd) {
        this.layout = layout;
        this.includeMediationAd = includeMediationAd;
    }

    @Override
    public Object invoke() {
        AdmobUtils.loadNativeAd(layout, includeMediationAd, AdmobUtils.nativeAdConfig.getAdType());
        return Unit.INSTANCE;
    }
}
