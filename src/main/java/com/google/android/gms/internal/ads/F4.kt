package com.google.android.gms.internal.ads

/** The app-open ad under the name AdmobUtils gives it: the SDK's public AppOpenAd. */
typealias F4 = com.google.android.gms.ads.appopen.AppOpenAd
