/*
 * Supplies one fixed ad unit string for each of four ad formats.
 */
package com.jalribex.pk.common_utils.admob_utils

/**
 * Internal, so it is visible only within its own module.
 */
internal data class AdmobDebugAdUnits(
    val appOpenAdUnits: String = "ca-app-pub-3940256099942544/9257395921",
    val bannerAdUnits: String = "ca-app-pub-3940256099942544/6300978111",
    val interstitialAdUnits: String = "ca-app-pub-3940256099942544/1033173712",
    val nativeAdUnits: String = "ca-app-pub-3940256099942544/2247696110",
)
