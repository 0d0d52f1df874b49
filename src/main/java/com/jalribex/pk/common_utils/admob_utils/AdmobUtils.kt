/*
 * Loads and shows Google Mobile Ads formats using ad-unit settings read once from the Firebase
 * Realtime Database node "admob". The formats are a cached interstitial with click counting and an
 * optional progress dialog, a cached app-open ad, native ads, banners built from native ads with
 * per-tag overrides, and an image-based custom ad. All state lives in top-level mutable globals:
 * the config in ads, the loaded ads, one retry counter per format, and the init and loading flags.
 * Loaders poll through runDelayed until sdkInitialized and adUnitsLoaded are set, or until their
 * format's retry counter equals its thresholdRetries, and only then request an ad.
 * Application.initAdmob starts consent, SDK setup and the unit read, and the per-format loaders
 * may be called before any of these finishes. runDelayed posts to the calling thread's Looper, so
 * every function here that schedules work must run on a Looper thread, normally the main thread.
 */
@file:JvmName("AdmobUtils")

package com.jalribex.pk.common_utils.admob_utils

import android.app.ActionBar
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import app.util.PackageListUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.database.FirebaseDatabase
import kotlin.jvm.internal.Ref
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The whole ad configuration. Loaders read its enabled switch, its tagged configs list and
 * sdkRecursionDelay from whatever object this field holds at the moment they run.
 */
@JvmField
var ads = AdmobAds()
/**
 * Shortcuts to the per-format parts of ads, read once when this file's state is first set up.
 * Replacing ads does not update them, so they must be reassigned along with it.
 */
var appOpenAdConfig = ads.appOpenAd
var bannerAdConfig = ads.bannerAd
var interstitialAdConfig = ads.interstitialAd
var interstitialProgressAdConfig = ads.interstitialProgressAd
@JvmField
var nativeAdConfig = ads.nativeAd
var customAdConfig = ads.customAd

/**
 * Counts non-skipped showInterstitialAd calls since the click threshold was last met. It is shared
 * by every caller, so clicks on different screens add up toward one threshold.
 */
var interstitialClicks = 0

/**
 * Flipped by initialize's getAndSet, so MobileAds.initialize is reached at most once per process,
 * even with concurrent callers.
 */
val initStarted = AtomicBoolean(false)
@JvmField
val initDone = AtomicBoolean(false)

/**
 * The native and banner loaders wait for this flag, polling every ads.sdkRecursionDelay ms, before
 * they request anything.
 */
@JvmField
var sdkInitialized = false
@JvmField
var sdkInitRequested = false

/**
 * One counter per format, shared by all slots of that format; each loader stops retrying when its
 * counter equals the format's thresholdRetries. For banners the same counter counts both unit
 * polls and failed loads, so the two draw on one budget.
 */
@JvmField
var bannerRetries = 0
@JvmField
var interstitialRetries = 0
@JvmField
var appOpenRetries = 0
@JvmField
var nativeRetries = 0
@JvmField
var customAdRetries = 0

/**
 * Gates every format except native: those loaders poll until this is true. loadAdUnits sets
 * adUnitsLoading before its database read, so further calls made while it is true start no second
 * read.
 */
@JvmField
var adUnitsLoaded = false
var adUnitsLoading = false

/**
 * The one cached interstitial shared by every screen. loadInterstitialAdIfNull only loads while it
 * is null, and showInterstitialAd shows whatever it holds after its 500 ms wait.
 */
@JvmField
var interstitialAd: InterstitialAd? = null
/**
 * Compared with the progress config's delay when no ad is cached.
 * loadAndShowInterstitialAdWithProgressDialog shows its dialog during the load only when the two
 * are equal.
 */
@JvmField
var interstitialDelayCount = 0

/**
 * The cached app-open ad. appOpenLoading is set just before AppOpenAd.load, so a second
 * loadAppOpenAd call during that load does not start another.
 */
@JvmField
var appOpenAd: AppOpenAd? = null
var appOpenLoading = false
/**
 * When true, loadBannerAd posts its ad request with no delay instead of after 500 ms.
 */
@JvmField
var instantBannerDisplay = false


/**
 * Hides the watermark text, then after the banner config's animationDuration hands off to
 * AnimationEndAction, which hides tv, detaches view, runs callback and animates view in. FADE
 * takes tv from full alpha to zero. SLIDE moves tv down by twice its height only when tv.y is 0,
 * that is, when tv sits at the top of its parent. Otherwise tv is not animated and only the
 * delayed step runs.
 */
fun animateBanner(tv: TextView, view: View, type: AdmobBannerAdAnimationTypes, callback: () -> Unit) {
    when (type) {
        AdmobBannerAdAnimationTypes.FADE -> {
            fadeAnimation(tv,1f,0f,bannerAdConfig.animationDuration)
            runDelayed(bannerAdConfig.animationDuration, AnimationEndAction(tv, view, callback, 0))
        }
        AdmobBannerAdAnimationTypes.SLIDE -> {
            if (tv.y == 0f){
                slideAnimation(tv,0f,tv.height.toFloat() * 2,bannerAdConfig.animationDuration)
            }
            runDelayed(bannerAdConfig.animationDuration, AnimationEndAction(tv, view, callback, 1))
        }
    }
}

fun initialize(context: Activity?) {
    // getAndSet returns the old value, so only the first caller continues, even when two calls
    // race.
    if (initStarted.getAndSet(true)) return
    // A null context leaves initStarted set, so every later call returns early.
    if (context == null) throw IllegalArgumentException("Context cannot be null.")
    MobileAds.initialize(context)
}

/**
 * Requests an interstitial only when none is cached. With ads disabled, onFailed runs at once.
 * With an ad already cached, neither callback runs, so a caller waiting on one of them gets no
 * signal.
 */
fun loadInterstitialAdIfNull(
    context: Context,
    onSuccess: (InterstitialAd?) -> Unit = {},
    onFailed: () -> Unit = {}
) {
    if (interstitialAd == null) {
        if (ads.enabled) {
            // loadInterstitialAd reports a reason string, which is dropped here because onFailed
            // takes no argument.
            val cb1: (String) -> Unit = { onFailed() }
            // The loaded ad reaches onSuccess through LoadResultCallback with kind 0.
            val cb2: (InterstitialAd?) -> Unit = { LoadResultCallback(0, onSuccess)(it) }
            loadInterstitialAd(context, cb2, cb1)
        } else {
            onFailed.invoke()
        }
    } else {
        Log.d("AdmobUtils", "loadInterstitialAdIfNull: Ad is already loaded")
    }
}


/**
 * Runs its checks in a fixed order: units loaded (otherwise poll), ads enabled, interstitial
 * config present. Only then is the request made, with an empty unit id if adUnit is null.
 * InterstitialLoadCallback receives both callbacks and reports the outcome.
 */
fun loadInterstitialAd(
    context: Context,
    onLoaded: (InterstitialAd?) -> Unit = {},
    onFailedToLoad: (String) -> Unit = {}
) {
    // Polls every 2000 ms until ad units arrive. It stops only when interstitialRetries equals the
    // threshold, and each poll raises that counter.
    if (!adUnitsLoaded) {
        // With thresholdRetries 3, the counter goes from 0 to 1, 1 to 2 and 2 to 3 over three
        // polls 2000 ms apart. The fourth call sees 3 and stops, about 6000 ms after the first.
        // The counter is shared, so a later call starts from wherever earlier calls left it.
        if (interstitialRetries == interstitialAdConfig.thresholdRetries) {
            Log.i("AdmobUtils", "loadInterstitialAd: MAX RETRIES REACHED")
            return
        }
        Log.d("AdmobUtils", "loadInterstitialAd: Ad Units are not loaded i'll try loading ad units after 2000ms")
        interstitialRetries++
        runDelayed(2000) {
            loadInterstitialAd(context, onLoaded, onFailedToLoad)
        }
        return
    }
    if (!ads.enabled) {
        onFailedToLoad("Admob is Disabled")
        return
    }
    if (ads.interstitialAd == null) {
        Log.i("AdmobUtils", "loadInterstitialAd: Interstitial Ad Units Not Found.. Returning")
        onFailedToLoad("Interstitial Ad Units Not Found")
        return
    }
    val adRequest = AdRequest.Builder().build()
    Log.d("AdmobUtils", "loadInterstitialAd: Loading Ad")
    InterstitialAd.load(context, interstitialAdConfig.adUnit ?: "", adRequest,
        InterstitialLoadCallback(onFailedToLoad, onLoaded)
    )
}

/**
 * fillAfter keeps the end alpha once the animation finishes, so a fade to 0 leaves the view
 * invisible but still laid out. The animation is returned for callers that want to attach
 * listeners.
 */
fun fadeAnimation(view: View, start: Float, end: Float, duration: Long): AlphaAnimation {
    val alphaAnimation = AlphaAnimation(start, end)
    alphaAnimation.duration = duration
    alphaAnimation.repeatCount = 0
    alphaAnimation.repeatMode = Animation.RESTART

    alphaAnimation.fillAfter = true
    view.startAnimation(alphaAnimation)
    return alphaAnimation
}

/**
 * Gates an interstitial on a click count, then shows the cached ad. Example with threshold 3 and
 * skipClickCheck false: the first two calls run doOnFailedToShow and execute at once. The third
 * brings the count to 3, runs onClickRequirementMatches, resets the count to 0 and, 500 ms later,
 * shows the ad if one is cached. With skipClickCheck true, the count is neither raised nor
 * checked. With ads disabled, nothing is counted.
 */
fun Activity.showInterstitialAd(
    skipClickCheck: Boolean,
    reloadAfterShowing: Boolean = interstitialAdConfig.reloadAfterShowing,
    threshold: Int = interstitialAdConfig.delay,
    doOnDismiss: () -> Unit,
    doOnShowing: () -> Unit,
    doOnFailedToShow: () -> Unit,
    execute: () -> Unit,
    onClickRequirementMatches: () -> Unit = {}
) {
    if (!ads.enabled) {
        doOnFailedToShow()
        execute()
        return
    }
    if (!skipClickCheck){
        ++interstitialClicks
    }

    if (skipClickCheck || interstitialClicks>=threshold){
        onClickRequirementMatches()
        interstitialClicks = 0
    }else{
        Log.d("AdmobUtils", "showInterstitialAd: $skipClickCheck Click requirements doesn't meet || Current Clicks $interstitialClicks || Threshold $threshold")
        doOnFailedToShow.invoke()
        execute.invoke()
        return
    }
    // The cached ad is read only after the 500 ms wait, so an ad that finishes loading within that
    // time is still shown. If none is cached, doOnFailedToShow runs instead.
    runDelayed(500) {
        if (interstitialAd != null) {
            doOnShowing()
            // The shown ad reports its dismissal to doOnDismiss and is released once closed.
            interstitialAd!!.setFullScreenContentCallback(InterstitialShowCallback(doOnDismiss, {}, false, this, {}, {}))
            interstitialAd!!.show(this)
            // Starts a new read of the ad units after showing. loadAdUnits ignores it if a read is
            // already running.
            loadAdUnits()
        }else{
            doOnFailedToShow()
        }
        // The reload waits 2000 ms, and the newly loaded ad gets doOnDismiss too.
        if (reloadAfterShowing){
            runDelayed(2000){
                loadInterstitialAdIfNull(this, {
                    it?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            doOnDismiss.invoke()
                        }
                    })
                })
            }
        }
        // execute runs in the same post as show(), without waiting for the ad to close. Work that
        // must follow the ad belongs in doOnDismiss.
        execute()
    }
}

/**
 * Reads the "admob" node once with a single-value listener and passes onSuccess to
 * AdmobUnitsListener, which receives the result. The adUnitsLoading guard makes overlapping calls
 * return at once, and their onSuccess is never called.
 */
fun loadAdUnits(
    onSuccess: () -> Unit = {},
) {
    if (adUnitsLoading) {
        Log.d("AdmobUtils", "loadAdUnits: Ad Units are already loading")
        return
    }
    // This is only logged, and the database read still starts without the ads SDK.
    if (!sdkInitialized){
        Log.d("AdmobUtils", "loadAdUnits: Admob SDK isn't initialized")
    }
    adUnitsLoading = true
    FirebaseDatabase.getInstance().getReference("admob").addListenerForSingleValueEvent(AdmobUnitsListener(onSuccess))
}

/**
 * A no-argument entry point for callers, such as Java code, that cannot use Kotlin's default value
 * for onSuccess.
 */
fun loadAdUnitsWithNoCallback() {
    loadAdUnits {}
}

/**
 * Uses the same unit polling as the interstitial loader, with appOpenRetries. With ads disabled,
 * both onFailed and customCode(null) run. Only one load runs at a time: while a load is in flight
 * or an ad is cached, onLoaded gets the cached ad if there is one, and customCode gets appOpenAd
 * as it stands, which is null during a load.
 */
fun Context.loadAppOpenAd(
    onLoaded: (AppOpenAd?) -> Unit = {},
    onFailed: (String) -> Unit = {},
    customCode: (AppOpenAd?) -> Unit = {}
) {

    if (!adUnitsLoaded) {
        if (appOpenRetries == appOpenAdConfig.thresholdRetries) {
            Log.i("AdmobUtils", "loadAppOpenAd: MAX RETRIES REACHED")
            return
        }
        Log.d("AdmobUtils", "loadAppOpenAd: Ad Units are not loaded i'll try loading ad units after 2000ms")
        appOpenRetries++
        runDelayed(2000) {
            loadAppOpenAd(onLoaded, onFailed, customCode)
        }
        return
    }
    if (!ads.enabled) {
        onFailed("Admob is Disabled")
        customCode(null)
        return
    }
    if (!appOpenLoading && appOpenAd == null) {
        Log.d("AdmobUtils", "loadAppOpenAd: Loading AppOpenAd")
        appOpenLoading = true

        val adRequest = AdRequest.Builder().build()
        // AppOpenAdLoadListener receives all three callbacks and handles the result of this
        // request.
        AppOpenAd.load(this, appOpenAdConfig.adUnit ?: "", adRequest, AppOpenAdLoadListener(onFailed, customCode, onLoaded))
    } else {
        appOpenAd?.let { onLoaded(it) }
        customCode(appOpenAd)
        Log.d("AdmobUtils", "loadAppOpenAd: loading or ad is not null")
    }
}

/**
 * Fills linearLayout with an image ad described by customAd, or by the global custom config when
 * customAd is null. It first runs the same unit polling as the other formats, with
 * customAdRetries. The layout is cleared and made vertical and centred, the watermark is added
 * first when enabled, and the image is then fetched by PackageListUtils.loadBitmap.
 */
fun loadCustomAd(
    linearLayout: LinearLayout,
    enableWaterMark: Boolean,
    customAd: AdmobCustomAd? = null
) {
    if (!adUnitsLoaded) {
        if (customAdRetries == customAdConfig.thresholdRetries) {
            Log.i("AdmobUtils", "loadCustomAd: MAX RETRIES REACHED")
            return
        }
        Log.d("AdmobUtils", "loadCustomAd: Ad Units are not loaded i'll try loading ad units after 2000ms")
        customAdRetries++
        runDelayed(2000) {
            loadCustomAd(linearLayout, enableWaterMark, customAd)
        }
        return
    }
    if (!ads.enabled){
        return
    }
    val ad = customAd?:customAdConfig
    if (!ad.enabled) {
        Log.d("AdmobUtils", "loadCustomAd: Custom Ad is Disabled")
        return
    }
    linearLayout.removeAllViews()
    linearLayout.gravity = Gravity.CENTER
    linearLayout.orientation = LinearLayout.VERTICAL
    val waterMark = createWaterMark(linearLayout.context, ad.waterMark)
    if (enableWaterMark) {
        if (waterMark.parent != null) {
            val a = waterMark.parent as ViewGroup
            a.removeView(waterMark)
        }

        linearLayout.addView(waterMark)
    }
    val imageView = ImageView(linearLayout.context)
    // ActionBar.LayoutParams(-1, -2) gives full width and wrap-content height, using the
    // platform's MATCH_PARENT and WRAP_CONTENT values.
    imageView.layoutParams = ActionBar.LayoutParams(-1, -2)
    imageView.scaleType = ad.scaleType
    // loadBitmap takes two callbacks. The first goes to DialogCallbackAction with the ad config.
    // The second removes the image view and the watermark, adds the image view, and hands both to
    // AppOpenAdCallback.
    PackageListUtils.loadBitmap(linearLayout.context, ad.image, {
        DialogCallbackAction(ad, 0, linearLayout)(it)
    }, {
        deleteIfParentNotNull(imageView)
        deleteIfParentNotNull(waterMark)
        linearLayout.addView(imageView)
        AppOpenAdCallback(imageView, waterMark, ad, linearLayout, 0)(it)
    })
}

/**
 * Loads a native ad into linearLayout once the SDK is initialized, polling every
 * ads.sdkRecursionDelay ms until then. The request goes out 500 ms after the call. Each failure
 * schedules a new full call after refreshDelay, until nativeRetries equals thresholdRetries.
 */
fun loadNativeAd(
    linearLayout: LinearLayout,
    enableWaterMark: Boolean = nativeAdConfig.waterMark.enabled,
    nativeAdType: AdmobNativeAdTypes = nativeAdConfig.adType
) {
    if (!sdkInitialized){
        Log.d("AdmobUtils", "loadNativeAd: SDK not initialized returning")
        // sdkInitRequested is set when consent was denied (ConsentResultCallback): no SDK init
        // follows, so no retry is scheduled. While init is still running, the call is retried.
        if (sdkInitRequested) return
        runDelayed(ads.sdkRecursionDelay) {
            loadNativeAd(linearLayout, enableWaterMark, nativeAdType)
        }
        return
    }
    // Loaded units that disable ads end here. Before the units load, the request below goes out
    // with no unit, and its failure retries once they may have come.
    if (adUnitsLoaded && !ads.enabled) return
    // With units loaded and ads enabled, the layout is cleared and the watermark placeholder is
    // added. Before the units load, the layout is left as it is.
    if (adUnitsLoaded && ads.enabled){
        linearLayout.removeAllViews()
        linearLayout.gravity = Gravity.CENTER
        val waterMark = createWaterMark(linearLayout.context, nativeAdConfig.waterMark)
        if (enableWaterMark) {
            if (waterMark.parent != null) {
                val a = waterMark.parent as ViewGroup
                a.removeView(waterMark)
            }
            linearLayout.addView(waterMark)
        }
    }
    runDelayed(500){
        val builder = AdLoader.Builder(linearLayout.context, nativeAdConfig.adUnit ?: "")
        // Each native view delivered by NativeAdHeadlineListener is detached from any old parent
        // and added to the layout 500 ms later. A View can belong to only one parent, so addView
        // would throw without the detach.
        builder.forNativeAd(NativeAdHeadlineListener(linearLayout.context,
            { p0 ->
                val waterMark = createWaterMark(linearLayout.context, nativeAdConfig.waterMark)
                if (enableWaterMark) {
                    if (waterMark.parent != null) {
                        val a = waterMark.parent as ViewGroup
                        a.removeView(waterMark)
                    }
                    linearLayout.addView(waterMark)
                }
                deleteIfParentNotNull(p0)
                deleteIfParentNotNull(waterMark)
                runDelayed(500){
                    linearLayout.addView(p0)
                }
            }))
        builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                Log.d("AdmobUtils", "createNativeAd: onAdClick")
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                // No ad: the placeholder goes when its config asks for it.
                if (nativeAdConfig.waterMark.enabled && nativeAdConfig.waterMark.hideOnError) {
                    linearLayout.removeAllViews()
                }
                // With thresholdRetries 3, the first and second failures each schedule a new call
                // after refreshDelay, and the third brings the counter to 3 and stops. The counter
                // is global, so failures from different layouts share this budget.
                nativeRetries++
                if (nativeRetries== nativeAdConfig.thresholdRetries){
                    Log.i("AdmobUtils", "MAX RETRIES REACHED")
                    return
                }
                runDelayed(nativeAdConfig.refreshDelay){
                    loadNativeAd(linearLayout, enableWaterMark,nativeAdType)
                }
            }
        })
        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}

/**
 * Adding 0.5 before truncating rounds non-negative results to the nearest pixel. For example, 3 dp
 * at density 2.5 gives 7.5 + 0.5 = 8.0, so 8 px; 3 dp at density 2.0 gives 6.5, so 6 px.
 */
fun dpToPx(context: Context, dp: Int): Int {
    val density: Float = context.resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}

/**
 * Moves the view vertically only, by pixel offsets from its laid-out position. fillAfter keeps it
 * drawn at the end offset, but a view animation does not change layout, so the view's y and its
 * touch area stay where they were.
 */
fun slideAnimation(view: View, start: Float, end: Float, duration: Long): TranslateAnimation {
    val translateAnimation = TranslateAnimation(0f, 0f, start, end)
    translateAnimation.duration = duration
    translateAnimation.repeatCount = 0
    translateAnimation.repeatMode = Animation.RESTART

    translateAnimation.fillAfter = true
    view.startAnimation(translateAnimation)
    return translateAnimation
}

/**
 * Shows a banner, built as a native ad through AdLoader, in linearLayout. It waits for the SDK,
 * then polls for units with bannerRetries, then applies the first entry of ads.configs whose tag
 * matches. A disabled entry stops here, overrideAdUnit and overrideBannerAdmobWaterMark replace
 * the unit and the watermark config, and overrideCustomAd hands the layout to loadCustomAd
 * instead. On failure, the watermark is hidden when its config asks for it, and the load is
 * retried after refreshDelay.
 */
fun loadBannerAd(
    linearLayout: LinearLayout,
    enableWaterMark: Boolean = bannerAdConfig.waterMark.enabled,
    tag: String = "tag_-1"
) {
    if (!sdkInitialized){
        Log.d("AdmobUtils", "loadBannerAd: SDK not initialized returning")
        if (sdkInitRequested) return
        runDelayed(ads.sdkRecursionDelay) {
            loadBannerAd(linearLayout, enableWaterMark, tag)
        }
        return
    }
    if (!adUnitsLoaded) {
        if (bannerRetries == bannerAdConfig.thresholdRetries) {
            Log.i("AdmobUtils", "loadBannerAd: MAX RETRIES REACHED")
            return
        }
        Log.d("AdmobUtils", "loadBannerAd: Ad Units are not loaded i'll try loading ad units after 2000ms")
        bannerRetries++
        runDelayed(2000) {
            loadBannerAd(linearLayout, enableWaterMark, tag)
        }
        return
    }
    if (!ads.enabled) {
        return
    }
    var adUnit = bannerAdConfig.adUnit
    var waterMarkConfig = bannerAdConfig.waterMark
    // Only the first matching entry counts, so later entries with the same tag are ignored. The
    // default tag "tag_-1" is matched like any other.
    ads.configs.firstOrNull { it.tag == tag }?.let {
        if (!it.enabled) {
            Log.d("AdmobUtils", "loadBannerAd: ad is disabled $tag")
            return
        }
        it.overrideAdUnit?.let {over->
            adUnit = over
        }
        it.overrideBannerAdmobWaterMark?.let {over->
            waterMarkConfig = over
        }
        // The custom-ad override wins over the unit and watermark overrides above. It uses the
        // custom config's watermark setting rather than enableWaterMark.
        it.overrideCustomAd?.let {over->
            loadCustomAd(linearLayout, customAdConfig.waterMark.enabled, over)
            return
        }
    }
    linearLayout.removeAllViews()
    linearLayout.gravity = Gravity.CENTER
    val waterMark = createWaterMark(linearLayout.context, waterMarkConfig)
    if (enableWaterMark) {
        if (waterMark.parent != null) {
            val a = waterMark.parent as ViewGroup
            a.removeView(waterMark)
        }
        linearLayout.addView(waterMark)
    }
    // The unit and watermark config chosen above are held in locals captured by this post, so
    // later changes to bannerAdConfig do not affect this request.
    runDelayed(if (!instantBannerDisplay) 500 else 0){
        val builder = AdLoader.Builder(linearLayout.context, adUnit ?: "")
        builder.forNativeAd(NativeAdHeadlineListener(linearLayout.context,
            { p0 ->
                deleteIfParentNotNull(p0)
                deleteIfParentNotNull(waterMark)
                runDelayed(500){
                    linearLayout.addView(p0)
                }
            }))
        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                // No ad: the placeholder is hidden when its config asks for it.
                if (waterMarkConfig.hideOnError) {
                    waterMark.visibility = View.GONE
                }
                // This counter is shared with the unit polling above, so polls made before the
                // units arrived already count toward this limit. With thresholdRetries 3 and one
                // earlier poll, the second failure stops the retries.
                bannerRetries++
                if (bannerRetries== bannerAdConfig.thresholdRetries){
                    Log.i("AdmobUtils", "MAX RETRIES REACHED")
                    return
                }

                runDelayed(bannerAdConfig.refreshDelay){
                    loadBannerAd(linearLayout, enableWaterMark, tag)
                }
            }
        })

        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}

/**
 * Shows an interstitial with a progress dialog around it. It uses interstitialProgressAdConfig, or
 * the override from the first ads.configs entry with a matching tag. With no active network, or
 * with ads disabled, only customCode runs. If an ad is cached, it goes through showInterstitialAd,
 * which skips the click check when showInstantly is set. If none is cached, customCode runs right
 * away and a load starts for a later call.
 */
fun Activity.loadAndShowInterstitialAdWithProgressDialog(
    tag: String,
    customCode: () -> Unit = {}
    ){
    val instantShow = interstitialProgressAdConfig.showInstantly
    val onDismiss = {
    }
    val onShowing = {
    }
    val onFailedToShow = {
    }
    try {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            customCode.invoke()
            return
        }
    } catch (e: Exception) {
        // A failure of the network check is only printed, and the function goes on as if the
        // device were online.
        e.printStackTrace()
    }
    if (!ads.enabled) {
        customCode.invoke()
        return
    }
    var config2 = interstitialProgressAdConfig
    ads.configs.find { it.tag == tag }?.let {
        it.overrideInterstitialProgressAd?.let { over ->
            config2 = over
        }
    }
    val delay = config2.delay

    Log.d("AdmobUtils", "loadAndShowInterstitialAdWithProgressDialog: $config2")

    val progressTypes = config2.progressTypes
    // DEFAULT uses the platform ProgressDialog. CIRCULAR uses a circular indicator and every other
    // type a linear one, each placed in a padded vertical layout with the message below it, inside
    // a Material dialog.
    val progressDialog:Dialog = when(progressTypes){
        AdmobInterstitialAdProgressTypes.DEFAULT -> {
            ProgressDialog(this).apply {
                setCancelable(config2.dialogCancellable)
                setMessage(config2.dialogMessage)
            }
        }
        else -> {
            val indicator = if (progressTypes == AdmobInterstitialAdProgressTypes.CIRCULAR) {
                CircularProgressIndicator(this, null)
            } else {
                LinearProgressIndicator(this, null)
            }
            indicator.isIndeterminate = true
            val linearLayout = LinearLayout(this)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linearLayout.setPadding(50, 50, 50, 50)
            linearLayout.layoutParams = params
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.gravity = Gravity.CENTER
            linearLayout.addView(indicator)

            val textView = TextView(this)
            textView.text = config2.dialogMessage
            textView.gravity = Gravity.CENTER
            textView.setPadding(0,30,0,0)
            linearLayout.addView(textView)

            // alert dialog builder: set cancellable and the custom view on its params, then create
            MaterialAlertDialogBuilder(this).setCancelable(config2.dialogCancellable).setView(linearLayout).create()
        }
    }
    // The dialog is shown at once only when showInstantly is set and progress is not disabled.
    // Otherwise the cached-ad path never shows it, and the load path shows it only in the
    // delay-count case below.
    if (instantShow && !config2.disableProgress) {
        progressDialog.show()
    }
    if (interstitialAd != null) {
        Log.d("AdmobUtils", "loadAndShowInterstitialAdWithProgressDialog: Ad is already loaded")
        showInterstitialAd(
            instantShow,
            threshold = delay,
            doOnDismiss = {
                progressDialog.dismiss()
                onDismiss()
            },
            doOnShowing = onShowing,
            doOnFailedToShow = {
                progressDialog.dismiss()
                onFailedToShow()
            },
            execute = customCode
        ){
            // Runs when the click check passes. With showInstantly set, the dialog opened at the
            // start closes here, before the 500 ms wait for the show.
            if (instantShow || config2.disableProgress){
                if (progressDialog.isShowing){
                    progressDialog.dismiss()
                }
            }
        }
    }else{
        if (interstitialDelayCount==delay) {
            if (!progressDialog.isShowing && !config2.disableProgress){
                progressDialog.show()
            }
        }
        Log.d("AdmobUtils", "loadAndShowInterstitialAdWithProgressDialog: Trying to load ad 1st")
        // customCode does not wait for the load, so this call shows no ad and the loaded one is
        // cached for a later call. The dialog, if shown, closes on either result.
        customCode.invoke()
        loadInterstitialAdIfNull(this, {
            progressDialog.dismiss()
        }, {
            progressDialog.dismiss()
            onFailedToShow()
        })
    }

}

/**
 * Builds the placeholder text shown in an ad slot while it loads: the text is parsed as HTML,
 * centred and full width. A colour that is null, the literal string "null", or not accepted by
 * Color.parseColor falls back to a fixed colour, one for the text and another for the background.
 */
fun createWaterMark(context: Context, markAdmobWaterMark: AdmobWaterMark): TextView {
    val textView = TextView(context)
    textView.text = Html.fromHtml(markAdmobWaterMark.text, 63)
    textView.gravity = Gravity.CENTER
    val layoutParams = ActionBar.LayoutParams(-1, -2)
    textView.layoutParams = layoutParams
    markAdmobWaterMark.colorFG.let {
        if (it != null && it != "null"){
            try {
                textView.setTextColor(Color.parseColor(it))

            } catch (e: Exception) {
                textView.setTextColor(-1)
            }
        }else{
            textView.setTextColor(-1)
        }
    }
    markAdmobWaterMark.colorBG.let {
        if (it != null && it != "null"){
            try {
                textView.setBackgroundColor(Color.parseColor(it))
            } catch (e: Exception) {
                textView.setBackgroundColor(-7829368)
            }
        }else{
            textView.setBackgroundColor(-7829368)
        }
    }
    return textView
}

/**
 * Posts execute on the calling thread's Looper after delay ms. Looper.myLooper() is null on a
 * thread without a Looper, and the !! then throws. Each post is independent and cannot be
 * cancelled; only runs wrapped by replacingPendingRuns can turn into no-ops.
 */
fun runDelayed(delay: Long, execute: () -> Unit){
    val execute = replacingPendingRuns(execute)
    Handler(Looper.myLooper()!!).postDelayed({
        run(execute)
    }, delay)
}

/**
 * Maps a function object's class to the token of its newest wrapped run. All AnimationEndAction
 * instances share one class, so a newer wrapped one silences older wrapped ones.
 */
private val latestRun = HashMap<Class<*>, Any>()
/**
 * One-shot flag, set by cancelPendingLoads and cleared by the next runDelayed call, whichever step
 * that is.
 */
private var replacePendingRetry = false

/** After cancelPendingLoads, runs of the same step queued before this one are dropped when they come due. */
private fun replacingPendingRuns(execute: () -> Unit): () -> Unit {
    if (!replacePendingRetry) return execute
    replacePendingRetry = false
    // Example: after cancelPendingLoads, run A1 stores token t1, and after another
    // cancelPendingLoads, run A2 of the same class stores t2. When A1 comes due the map holds t2,
    // so A1 does nothing and A2 runs. Runs queued without the flag are not wrapped and always run.
    val run = Any()
    latestRun[execute.javaClass] = run
    return { if (latestRun[execute.javaClass] === run) execute() }
}

/**
 * Called by a retry step just before it queues its next run: that run replaces the runs of the
 * same step still pending, so each format keeps one retry queued. Other pending work stays.
 */
fun cancelPendingLoads() {
    replacePendingRetry = true
}

/** The banner slot of a screen: the banner loader with the banner config's watermark setting. */
fun LinearLayout.loadScreenBannerAd(logTag: String = "tag_-1") = loadBannerAd(this, bannerAdConfig.waterMark.enabled, logTag)

/** The custom-ad slot of a screen: the custom-ad loader with the custom config's watermark setting. */
fun loadScreenCustomAd(linearLayout: LinearLayout) = loadCustomAd(linearLayout, customAdConfig.waterMark.enabled)

/**
 * The custom ad's twin of animateBanner, timed by the custom ad config: hides the watermark, then
 * AnimationEndAction swaps in the image.
 */
fun animateCustomAd(tv: TextView, view: View, type: AdmobBannerAdAnimationTypes, callback: () -> Unit) {
    val duration = customAdConfig.animationDuration
    when (type) {
        AdmobBannerAdAnimationTypes.FADE -> {
            fadeAnimation(tv, 1f, 0f, duration)
            // The entrance in AnimationEndAction is timed by bannerAdConfig.animationDuration. The
            // image therefore appears over the banner duration, even though the watermark left
            // over the custom one.
            runDelayed(duration, AnimationEndAction(tv, view, callback, 0))
        }
        AdmobBannerAdAnimationTypes.SLIDE -> {
            if (tv.y == 0f) {
                slideAnimation(tv, 0f, tv.height.toFloat() * 2, duration)
            }
            runDelayed(duration, AnimationEndAction(tv, view, callback, 1))
        }
    }
}

/**
 * Consent and SDK setup on the first activity created (AdmobInitActivityCallbacks), and the first read of
 * the ad units.
 */
fun Application.initAdmob(
    enableDebug: Boolean = false,
    testDeviceId: String = "",
    onResult: (Boolean) -> Unit = {},
    onSdkConsentDenied: () -> Unit = {},
    onSdkConsentGranted: () -> Unit = {}
) {
    // Consent and SDK setup wait for the first activity, while the unit read starts now. The two
    // can finish in either order, and the format loaders poll for what they need.
    registerActivityLifecycleCallbacks(AdmobInitActivityCallbacks(enableDebug, testDeviceId, onResult, onSdkConsentDenied, onSdkConsentGranted))
    loadAdUnits()
}

/**
 * Each time the app comes to the foreground, loads the app-open ad and shows it over the last
 * started activity; onNext runs when there is no ad or once it is closed, onShown when it shows.
 */
fun Application.loadAndShowAppOpenAd(onNext: () -> Unit = {}, onShown: () -> Unit = {}) {
    // The tracker and the observer both receive this one holder. Each call registers another
    // tracker and observer, so calling twice doubles them.
    val currentActivity = Ref.ObjectRef<Activity>()
    registerActivityLifecycleCallbacks(AppOpenAdActivityTracker(currentActivity))
    ProcessLifecycleOwner.get().lifecycle.addObserver(AppOpenAdForegroundObserver(currentActivity, this, onNext, onShown))
}

/**
 * The as? cast leaves views with no parent, or with a parent that is not a ViewGroup, untouched.
 * It is called before addView because a View may have only one parent.
 */
fun deleteIfParentNotNull(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
}
