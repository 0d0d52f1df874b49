/*
 * Handles banner load results. A failed load can hide the watermark text. A successful load puts
 * the ad view into the container, either directly or through animateBanner, depending on the
 * constructor flag and bannerAdConfig.
 */
package com.jalribex.pk.common_utils.admob_utils

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdLoadListener(private val showAnimation: Boolean, private val tvWatermark: TextView, private val adView: AdView,
                     private val adContainer: LinearLayout
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        // On failure the ad view is never added, and the watermark is hidden only when the config
        // asks for it.
        if (bannerAdConfig.waterMark.hideOnError) {
            tvWatermark.visibility = View.GONE
        }
    }

    override fun onAdLoaded() {
        // When animation is turned off in the constructor, bannerAdConfig is not read and the
        // watermark stays as it is.
        if (!showAnimation) {
            // A View can have only one parent, so it is detached first; otherwise addView would
            // throw.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adContainer.addView(adView)
            return
        }
        if (bannerAdConfig.animation) {
            animateBanner(
                tvWatermark,
                adView,
                bannerAdConfig.animationType,
                AddViewOnEnd(adContainer, 1, adView)
            )
        } else {
            tvWatermark.visibility = View.GONE
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adContainer.addView(adView)
        }
    }
}
