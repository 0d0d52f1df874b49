package com.jalribex.pk.common_utils.admob_utils

/**
 * Banner settings; a null adUnit means no unit is set, and animationDuration is in milliseconds.
 */
data class AdmobBannerAd(
    var adUnit: String? = null,
    var thresholdRetries: Int = 10,
    var waterMark: AdmobWaterMark = AdmobWaterMark(),
    var animation : Boolean = true,
    var animationType : AdmobBannerAdAnimationTypes = AdmobBannerAdAnimationTypes.SLIDE,
    var animationDuration : Long = 500L
)
