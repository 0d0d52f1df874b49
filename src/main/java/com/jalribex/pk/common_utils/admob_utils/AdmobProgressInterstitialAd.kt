/*
 * Mutable interstitial-progress settings, all defaulted; copy() can change one value, like delay,
 * without touching a shared instance.
 */
package com.jalribex.pk.common_utils.admob_utils

data class AdmobProgressInterstitialAd(
    var showInstantly: Boolean = false,
    var disableProgress: Boolean = false,
    var delay: Int = 3,
    var progressTypes: AdmobInterstitialAdProgressTypes = AdmobInterstitialAdProgressTypes.DEFAULT,
    var dialogMessage: String = "Please Wait Showing Ad...",
    var dialogCancellable: Boolean = false
)
