/*
 * Carries interstitial ad settings; only adUnit is nullable, and it defaults to null.
 */
package com.jalribex.pk.common_utils.admob_utils

data class AdmobInterstitialAd(
    var adUnit: String? = null,
    var delay: Int = 3,
    var thresholdRetries: Int = 10,
    var showInstantlyAfterLoading: Boolean = false,
    var reloadAfterShowing: Boolean = true,
)
