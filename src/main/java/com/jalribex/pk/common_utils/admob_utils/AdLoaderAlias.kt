package com.jalribex.pk.common_utils.admob_utils

/** The ad loader's builder under the name loadBannerAd and loadNativeAd give it: the SDK's public AdLoader.Builder. */
typealias d_2 = com.google.android.gms.ads.AdLoader.Builder
