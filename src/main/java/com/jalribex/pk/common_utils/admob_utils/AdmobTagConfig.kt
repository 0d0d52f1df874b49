/*
 * Per-tag settings where every override field defaults to null and enabled defaults to true, so
 * AdmobTagConfig() carries no override values.
 */
package com.jalribex.pk.common_utils.admob_utils

data class AdmobTagConfig(
    var enabled: Boolean = true,
    var tag: String?= null,
    var overrideAdUnit: String? =null,
    var overrideBannerAdmobWaterMark: AdmobWaterMark? =null,
    var overrideCustomAd: AdmobCustomAd? = null,
    var overrideInterstitialAd: AdmobInterstitialAd? = null,
    var overrideInterstitialProgressAd: AdmobProgressInterstitialAd? = null,
)
