/*
 * Deferred action with three behaviors. Kind 0 loads a banner into a layout. Kind 1 counts a
 * retry, cancels pending loads and schedules a kind 0 load one second later. Kind 2 shows the
 * progress dialog for an interstitial unless that is suppressed.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Dialog;
import android.util.Log;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class BannerAdAction implements Function0 {
    // Holds the banner layout, or the progress-ad reference for kind 2
    public final Object layout;

    public final boolean includeMediationAd;
    // Holds the tag, or the progress dialog for kind 2
    public final Object tag;

    /**
     * Used for kinds 0 and 1; kind 2 needs the second constructor, whose untyped fields hold an ad
     * reference and a dialog instead.
     */
    public BannerAdAction(LinearLayout layout, boolean includeMediationAd, String tag, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.includeMediationAd = includeMediationAd;
        this.tag = tag;
    }

    public final int kind;

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                LinearLayout layout = (LinearLayout) this.layout;
                String tag = (String) this.tag;
                Intrinsics.checkNotNullParameter(tag, "$tag");
                AdmobUtils.loadBannerAd(layout, includeMediationAd, tag);
                return Unit.INSTANCE;
            }
            case 1: {
                LinearLayout layout = (LinearLayout) this.layout;
                String tag = (String) this.tag;
                Intrinsics.checkNotNullParameter(tag, "$tag");
                // The shared retry counter is incremented before it is logged, so the first retry
                // logs 1.
                Log.d("AdmobUtils", "loadBannerAd: Retrying " + ++AdmobUtils.bannerRetries + " times");
                // Order is count, cancel, then schedule a fresh kind 0 action after 1000 ms that
                // reuses the same layout, flag and tag.
                AdmobUtils.cancelPendingLoads();
                AdmobUtils.runDelayed(1000L, new BannerAdAction(layout, includeMediationAd, tag, 0));
                return Unit.INSTANCE;
            }
            default: {
                @SuppressWarnings("unchecked")
                ObjectRef<AdmobProgressInterstitialAd> interstitialProgressAd = (ObjectRef<AdmobProgressInterstitialAd>) this.layout;
                Intrinsics.checkNotNullParameter(interstitialProgressAd, "$interstitialProgressAd");
                Dialog prgDialog = (Dialog) this.tag;
                Intrinsics.checkNotNullParameter(prgDialog, "$prgDialog");
                // Here the flag acts as a suppress switch: the dialog shows only when it is false
                // and the ad's progress is not disabled; the reference's element must already be
                // set, or this throws.
                if (!includeMediationAd && !interstitialProgressAd.element.getDisableProgress()) {
                    prgDialog.show();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 constructor: layout takes the ad reference and tag takes the dialog, matching the
     * casts in the default branch.
     */
    public BannerAdAction(boolean includeMediationAd, ObjectRef interstitialProgressAd, Dialog prgDialog) {
        this.kind = 2;
        this.includeMediationAd = includeMediationAd;
        this.layout = interstitialProgressAd;
        this.tag = prgDialog;
    }
}
