package com.jalribex.pk.common_utils.admob_utils;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Ad listeners; kind picks the role. 8: the consent info update failed, so the result is reported
 * as false and the denied callback runs. 9: a native ad loaded, so its headline replaces the
 * placeholder in the layout.
 */
public final class ConsentOrNativeAdListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, NativeAd.OnNativeAdLoadedListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public ConsentOrNativeAdListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // For kind 8, first must be a Function1 and second a Function0, or these casts throw
        // ClassCastException.
        Function1 loadCallback = (Function1) this.first;
        Function0 deniedCallback = (Function0) this.second;
        Log.w("AdmobUtils", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        // The false result is reported before the denied callback runs.
        loadCallback.invoke(Boolean.FALSE);
        deniedCallback.invoke();
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // For kind 9, second must be a LinearLayout; first is not read here.
        LinearLayout layout = (LinearLayout) this.second;
        TextView headline = new TextView(layout.getContext());
        headline.setText(nativeAd.getHeadline());
        // Cleared first, so the headline is the only child even when ads load again.
        layout.removeAllViews();
        layout.addView(headline);
    }
}
