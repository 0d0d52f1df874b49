package b2

/** The interstitial ad under the name AdmobUtils gives it: the SDK's public InterstitialAd. */
typealias a_2 = com.google.android.gms.ads.interstitial.InterstitialAd
