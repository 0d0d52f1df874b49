/*
 * Mutable native-ad settings with defaults for every field, so a no-argument constructor works.
 */
package com.jalribex.pk.common_utils.admob_utils

data class AdmobNativeAd(
    var adUnit: String? = null,
    var adType: AdmobNativeAdTypes = AdmobNativeAdTypes.TEXT,
    var waterMark: AdmobWaterMark = AdmobWaterMark(),
    var refreshDelay: Long = 2000L,
    var thresholdRetries: Int = 10
)
