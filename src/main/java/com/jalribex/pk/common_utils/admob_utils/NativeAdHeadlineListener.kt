package com.jalribex.pk.common_utils.admob_utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native-ad listener of loadNativeAd: renders the loaded ad (its headline) into a view and
 * hands that view to onLoaded, which places it in the slot.
 */
class NativeAdHeadlineListener(private val context: Context, private val onLoaded: (View) -> Unit) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A new view for each loaded ad, built with the listener's context; nothing is reused.
        val headline = TextView(context)
        headline.text = nativeAd.headline
        onLoaded(headline)
    }
}
