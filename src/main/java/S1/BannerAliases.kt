package S1

/** The banner classes under the names AdLoadListener gives them: the SDK's public ones. */
typealias a_2 = com.google.android.gms.ads.AdListener
typealias f_2 = com.google.android.gms.ads.AdView
typealias i_2 = com.google.android.gms.ads.LoadAdError
