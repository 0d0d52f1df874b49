/*
 * Creates and loads a standard-size banner AdView for a container, using the ad unit id held in an
 * ObjectRef. It first checks that AdmobUtils.ads has a banner entry, and without one it only logs.
 * The AdLoadListener gets the label, its visibility flag, the view and the container, and the
 * instant-banner flag is raised once loading starts.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoadBannerAdAction implements Function0 {
    public final LinearLayout adContainer;
    public final TextView tvInstantNumberLabel;
    public final boolean tvInstantNumberVisible;
    public final ObjectRef adUnit;

    public LoadBannerAdAction(LinearLayout linearLayout, ObjectRef objectRef, boolean tvInstantNumberVisible, TextView textView) {
        this.adContainer = linearLayout;
        this.adUnit = objectRef;
        this.tvInstantNumberVisible = tvInstantNumberVisible;
        this.tvInstantNumberLabel = textView;
    }

    @Override
    public final Object invoke() {
        LinearLayout linearLayout = this.adContainer;
        ObjectRef objectRef = this.adUnit;
        TextView textView = this.tvInstantNumberLabel;
        // The presence check looks at ads.getBannerAd(), while the id used below comes from the
        // adUnit holder.
        if (AdmobUtils.ads.getBannerAd() == null) {
            Log.i("AdmobUtils", "loadBannerAd: Banner Ad Units Not Found.. Returning");
        } else {
            AdView adView = new AdView(linearLayout.getContext());
            adView.setAdSize(AdSize.BANNER);
            String adUnitId = (String) objectRef.element;
            // A null id is turned into an empty string instead of being passed to setAdUnitId.
            adView.setAdUnitId(adUnitId == null ? "" : adUnitId);
            adView.setAdListener(new AdLoadListener(this.tvInstantNumberVisible, textView, adView, linearLayout));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adView.loadAd(requestBuilder.build());
            // Set as soon as loadAd is called, before the request has succeeded or failed.
            AdmobUtils.instantBannerDisplay = true;
        }
        return Unit.INSTANCE;
    }
}
