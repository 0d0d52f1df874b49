/*
 * Holds all AdMob settings as one mutable tree: global enabled and debug switches, a delay value,
 * one settings object per ad format, and tag configs.
 */
package com.jalribex.pk.common_utils.admob_utils

data class AdmobAds(
    var enabled: Boolean = true,
    var debug: Boolean = false,
    var sdkRecursionDelay: Long = 2000L,
    var bannerAd: AdmobBannerAd = AdmobBannerAd(),
    var appOpenAd: AdmobAppOpenAd = AdmobAppOpenAd(),
    var interstitialAd: AdmobInterstitialAd = AdmobInterstitialAd(),
    var interstitialProgressAd: AdmobProgressInterstitialAd = AdmobProgressInterstitialAd(),
    var nativeAd: AdmobNativeAd = AdmobNativeAd(),
    var customAd: AdmobCustomAd = AdmobCustomAd(),
    var configs: List<AdmobTagConfig> = listOf()
)
