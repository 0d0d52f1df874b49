package com.jalribex.pk.common_utils.admob_utils

/**
 * App-open settings: adUnit stays null until it is set, and retries default to 10.
 */
data class AdmobAppOpenAd(
    var adUnit: String? = null,
    var thresholdRetries: Int = 10,
)
