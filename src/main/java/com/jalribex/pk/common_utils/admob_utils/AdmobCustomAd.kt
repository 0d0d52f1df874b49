/*
 * Carries settings for a custom image ad, using the same watermark and animation types as the
 * banner settings.
 */
package com.jalribex.pk.common_utils.admob_utils

import android.widget.ImageView

/**
 * scaleType is the only val, so changing it needs copy(); image and url start as null.
 */
data class AdmobCustomAd(
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    var thresholdRetries: Int = 10,
    var enabled: Boolean = true,
    var image : String? = null,
    var url : String? = null,
    var waterMark: AdmobWaterMark = AdmobWaterMark(),
    var animation : Boolean = true,
    var animationType : AdmobBannerAdAnimationTypes = AdmobBannerAdAnimationTypes.SLIDE,
    var animationDuration : Long = 500L
)
