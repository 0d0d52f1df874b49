/*
 * Receives the ad configuration snapshot from Firebase and copies it into shared top-level state:
 * ads, one config per ad format, and the loading and loaded flags. Both outcomes clear
 * adUnitsLoading, but only an existing snapshot sets adUnitsLoaded and schedules the callback.
 * When the stored debug flag is on, the four formats that have a unit swap get units from
 * AdmobDebugAdUnits, while interstitial progress and custom ads keep their stored values.
 */
package com.jalribex.pk.common_utils.admob_utils

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class AdmobUnitsListener(private val callback: () -> Unit): ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        adUnitsLoading = false
        Log.e("AdmobUtils", "onCancelled: Unable to load ad units reason ${error.message}")
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        adUnitsLoading = false
        if (!snapshot.exists()) {
            Log.d("AdmobUtils", "onDataChange: Admob Units Doesn't Exist")
            return
        }
        // If getValue returns null, the previous ads value stays.
        ads = snapshot.getValue(AdmobAds::class.java) ?: ads
        if (ads.debug) {
            Log.d("AdmobUtils", "onDataChange: Debug Mode Enabled")
            ads = ads.copy(
                bannerAd = ads.bannerAd.copy(bannerAdUnits = AdmobDebugAdUnits().bannerAdUnits),
                appOpenAd = ads.appOpenAd.copy(appOpenAdUnits = AdmobDebugAdUnits().appOpenAdUnits),
                interstitialAd = ads.interstitialAd.copy(interstitialAdUnits = AdmobDebugAdUnits().interstitialAdUnits),
                nativeAd = ads.nativeAd.copy(nativeAdUnits = AdmobDebugAdUnits().nativeAdUnits)
            )
        }
        appOpenAdConfig = ads.appOpenAd
        bannerAdConfig = ads.bannerAd
        interstitialAdConfig = ads.interstitialAd
        interstitialProgressAdConfig = ads.interstitialProgressAd
        nativeAdConfig = ads.nativeAd
        customAdConfig = ads.customAd
        Log.d("AdmobUtils", "onDataChange: $ads")
        Log.d("AdmobUtils", "onDataChange: Ad Units Loaded From Firebase")
        runDelayed(500) { callback() }

        // This flag is set after the callback is scheduled, and it stays unchanged on a missing
        // snapshot or a cancellation.
        adUnitsLoaded = true
    }
}

// The debug unit swaps above, by the name of the unit they set.
private fun AdmobBannerAd.copy(bannerAdUnits: String) = copy(adUnit = bannerAdUnits)
private fun AdmobAppOpenAd.copy(appOpenAdUnits: String) = copy(adUnit = appOpenAdUnits)
private fun AdmobInterstitialAd.copy(interstitialAdUnits: String) = copy(adUnit = interstitialAdUnits)
private fun AdmobNativeAd.copy(nativeAdUnits: String) = copy(adUnit = nativeAdUnits)
