package com.jalribex.pk.common_utils.admob_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalribex.pk.feature_main.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Ads, consent and the `admob` configuration, on the stand-in SDKs (every load answers "no fill"). */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowsTest {
    /**
     * Callback names in the order the ads code invoked them; each test asserts on this list.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    /**
     * Gives a callback that records its name, so a test can check which callbacks ran and in what
     * order.
     */
    private Function0<Unit> record(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    /**
     * Moves the main looper's clock on by ms and runs every task due by then. Ad answers and
     * retries are posted there, so nothing arrives until a test idles.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Serves the shipped database with this `admob` node and reads it, as initAdmob does at start. */
    private static void loadAdmobNode(String admobJson) throws Exception {
        // The path is relative to the working directory. Only the `admob` member is replaced; the
        // rest of the shipped tree stays as it is.
        JsonObject tree = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/firebase-database.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        tree.add("admob", JsonParser.parseString(admobJson));
        File db = File.createTempFile("admob", ".json");
        Files.write(db.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        // A JVM-wide property, so tearDown must clear it or later tests would read this file.
        System.setProperty("firebase.database.file", db.getPath());
        AdmobUtils.loadAdUnits(() -> Unit.INSTANCE);
        // Gives the asynchronous read time to finish, so adUnitsLoaded and the configs are set
        // when the caller asserts.
        idle(600);
    }

    /** The app's first activity: PkApplication has registered consent and ads init for it. */
    private Activity start() {
        // setup() runs create, start and resume; the idle lets the consent and init work posted on
        // that first activity finish.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        idle(100);
        return activity;
    }

    @Before
    public void setUp() {
        // Drains work left on the looper from application start, so it cannot run after the resets
        // below.
        idle(1_000);
        // AdmobUtils keeps its state in statics shared by every test in this JVM. Each field is
        // reset here so the tests do not depend on their order.
        AdmobUtils.ads = new AdmobAds();
        AdmobUtils.setBannerAdConfig(AdmobUtils.ads.getBannerAd());
        AdmobUtils.setCustomAdConfig(AdmobUtils.ads.getCustomAd());
        AdmobUtils.setInterstitialAdConfig(AdmobUtils.ads.getInterstitialAd());
        AdmobUtils.nativeAdConfig = AdmobUtils.ads.getNativeAd();
        AdmobUtils.adUnitsLoaded = false;
        AdmobUtils.setAdUnitsLoading(false);
        AdmobUtils.setAppOpenLoading(false);
        AdmobUtils.interstitialAd = null;
        AdmobUtils.appOpenAd = null;
        AdmobUtils.sdkInitialized = false;
        AdmobUtils.sdkInitRequested = false;
        AdmobUtils.initDone.set(false);
        AdmobUtils.bannerRetries = AdmobUtils.customAdRetries = AdmobUtils.appOpenRetries = AdmobUtils.nativeRetries = 0;
        AdmobUtils.setInterstitialClicks(0);
        // Consent state would otherwise carry over, and a second start would skip the consent
        // request.
        UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).reset();
    }

    @After
    public void tearDown() {
        // System properties outlive the test. A failing consent stub or the temp database would
        // leak into the next test.
        System.clearProperty("stub.ump.fail");
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void consentThenSdkInitOnceOnTheFirstActivity() {
        start();
        assertTrue(AdmobUtils.sdkInitialized);
        assertTrue(UserMessagingPlatform.getConsentInformation(activity).canRequestAds());

        // Init runs only for the first activity: with the flag cleared, a second activity must not
        // set it again.
        AdmobUtils.sdkInitialized = false;
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        idle(100);
        assertFalse(AdmobUtils.sdkInitialized);
    }

    @Test
    public void consentFailureSetsTheRetryFlagAndStopsTheBannerPoll() {
        System.setProperty("stub.ump.fail", "true");
        start();

        // Init was asked for but never completed, because consent failed.
        assertTrue(AdmobUtils.sdkInitRequested);
        assertFalse(AdmobUtils.sdkInitialized);
        LinearLayout slot = new LinearLayout(activity);
        AdmobUtils.loadScreenBannerAd(slot, "main_activity");
        // Ten seconds covers many retry delays, yet the slot stays empty: a failed consent stops
        // the banner poll instead of retrying forever.
        idle(10_000);
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void adUnitsComeFromTheAdmobNode() throws Exception {
        start();
        loadAdmobNode("{\"debug\":true,\"sdkRecursionDelay\":900,\"bannerAd\":{\"thresholdRetries\":4,\"animationType\":\"FADE\"},"
                + "\"interstitialAd\":{\"adUnit\":\"mine\",\"delay\":2},\"configs\":[{\"tag\":\"web_view\",\"enabled\":false}]}");

        assertTrue(AdmobUtils.adUnitsLoaded);
        // Each value given in the node replaces the default. A value left out, like the watermark
        // text, keeps its default.
        assertEquals(900L, AdmobUtils.ads.getSdkRecursionDelay());
        assertEquals(4, AdmobUtils.getBannerAdConfig().getThresholdRetries());
        assertEquals(AdmobBannerAdAnimationTypes.FADE, AdmobUtils.getBannerAdConfig().getAnimationType());
        assertEquals("<br>Ad Placeholder<br>", AdmobUtils.getBannerAdConfig().getWaterMark().getText());
        // debug swaps in the sample units
        assertEquals(new AdmobDebugAdUnits().getInterstitialAdUnits(), AdmobUtils.getInterstitialAdConfig().getAdUnit());
        assertEquals(2, AdmobUtils.getInterstitialAdConfig().getDelay());
        assertFalse(AdmobUtils.ads.getConfigs().get(0).getEnabled());
    }

    @Test
    public void mainScreenBannerShowsTheWatermarkThenHidesItOnNoFill() throws Exception {
        loadAdmobNode("{\"bannerAd\":{\"adUnit\":\"b\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout slot = main.getBinding().adContainer;
        // consent and SDK init answer first; the banner, asked for before, tries again after sdkRecursionDelay
        idle(2_100);

        assertEquals(1, slot.getChildCount());
        TextView waterMark = (TextView) slot.getChildAt(0);
        // trim removes whatever the two `<br>` tags at each end of the default text turn into.
        assertEquals("Ad Placeholder", waterMark.getText().toString().trim());
        assertEquals(View.VISIBLE, waterMark.getVisibility());
        // The no-fill answer hides the watermark (hideOnError) but leaves the view in place, so
        // the slot keeps its height.
        idle(600);
        assertEquals(View.GONE, waterMark.getVisibility());
        assertEquals(1, slot.getChildCount());
    }

    @Test
    public void aDisabledScreenTagHoldsOnTheRetryBeforeSdkInit() throws Exception {
        loadAdmobNode("{\"bannerAd\":{\"adUnit\":\"b\"},\"configs\":[{\"tag\":\"main_activity\",\"enabled\":false}]}");
        // main_activity is this screen's tag; a disabled tag makes the banner add no view at all.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2_100);

        assertEquals(0, main.getBinding().adContainer.getChildCount());
    }

    @Test
    public void tagConfigsOverrideTheBanner() throws Exception {
        start();
        loadAdmobNode("{\"configs\":[{\"tag\":\"web_view\",\"enabled\":false},{\"tag\":\"options_activity\","
                + "\"overrideBannerAdmobWaterMark\":{\"text\":\"Options Ad\",\"hideOnError\":false,\"colorBG\":\"#222222\",\"colorFG\":\"#00FF00\"}}]}");
        LinearLayout web = new LinearLayout(activity);
        LinearLayout options = new LinearLayout(activity);
        AdmobUtils.loadScreenBannerAd(web, "web_view");
        AdmobUtils.loadScreenBannerAd(options, "options_activity");

        assertEquals(0, web.getChildCount());
        TextView waterMark = (TextView) options.getChildAt(0);
        assertEquals("Options Ad", waterMark.getText().toString());
        // "#00FF00" has no alpha, so it parses as opaque: 0xFF00FF00.
        assertEquals(0xFF00FF00, waterMark.getCurrentTextColor());
        // no fill: the refresh keeps the screen's config
        idle(3_000);
        assertEquals("Options Ad", ((TextView) options.getChildAt(0)).getText().toString());
    }

    @Test
    public void waterMarkColoursFallBackOnBadOrMissingValues() {
        start();
        // The fourth argument is the background and the fifth the text colour, as the asserts on
        // `set` show.
        TextView bad = AdmobUtils.createWaterMark(activity, new AdmobWaterMark(true, "x", true, "not-a-colour", "null"));
        TextView missing = AdmobUtils.createWaterMark(activity, new AdmobWaterMark());
        TextView set = AdmobUtils.createWaterMark(activity, new AdmobWaterMark(true, "x", true, "#112233", "#445566"));

        // An unparsable value, the string "null" or a missing value all give white text on
        // 0xFF888888 grey.
        assertEquals(0xFFFFFFFF, bad.getCurrentTextColor());
        assertEquals(0xFF888888, ((android.graphics.drawable.ColorDrawable) bad.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, missing.getCurrentTextColor());
        assertEquals(0xFF888888, ((android.graphics.drawable.ColorDrawable) missing.getBackground()).getColor());
        assertEquals(0xFF445566, set.getCurrentTextColor());
        assertEquals(0xFF112233, ((android.graphics.drawable.ColorDrawable) set.getBackground()).getColor());
    }

    @Test
    public void nativeSlotIsClearedOnNoFill() throws Exception {
        start();
        loadAdmobNode("{\"nativeAd\":{\"adUnit\":\"n\"}}");
        LinearLayout slot = new LinearLayout(activity);
        AdmobUtils.loadNativeAd(slot, true, AdmobNativeAdTypes.SMALL);

        // The single child added at once is taken away when the no-fill answer comes.
        assertEquals(1, slot.getChildCount());
        idle(600);
        assertEquals(0, slot.getChildCount());
        // each no fill is retried until the threshold; the slot ends empty
        idle(60_000);
        assertEquals(0, slot.getChildCount());
        // Sixty seconds is enough for every retry, so the counter ends exactly at the threshold
        // and goes no further.
        assertEquals(AdmobUtils.nativeAdConfig.getThresholdRetries(), AdmobUtils.nativeRetries);
    }

    @Test
    public void disabledAdsMakeNoNativeRequest() throws Exception {
        start();
        // With ads disabled no request is made, so no failure comes back and the retry counter
        // stays 0.
        loadAdmobNode("{\"enabled\":false,\"nativeAd\":{\"adUnit\":\"n\"}}");
        AdmobUtils.loadNativeAd(new LinearLayout(activity), true, AdmobNativeAdTypes.SMALL);
        idle(1_000);

        assertEquals(0, AdmobUtils.nativeRetries);
    }

    @Test
    public void customAdShowsItsImageAndOpensItsUrl() throws Exception {
        start();
        File png = File.createTempFile("custom", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8 x 4 image; the width of 8 is checked below to prove this file was the one
            // decoded.
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        loadAdmobNode("{\"customAd\":{\"image\":\"" + png.getPath() + "\",\"url\":\"https://example.invalid/ad\",\"animationType\":\"FADE\"}}");
        LinearLayout slot = new LinearLayout(activity);
        AdmobUtils.loadScreenCustomAd(slot);
        // the image loader decodes off the main thread
        for (int i = 0; i < 100 && !(slot.getChildAt(0) instanceof ImageView); i++) {
            Thread.sleep(20);
            idle(200);
        }

        assertEquals(1, slot.getChildCount());
        ImageView image = (ImageView) slot.getChildAt(0);
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // A click on the slot opens the configured url as the data of an activity intent.
        slot.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.invalid/ad", opened.getDataString());
    }

    @Test
    public void progressInterstitialRunsTheItemActionOnceWithNoAd() throws Exception {
        start();
        loadAdmobNode("{\"interstitialAd\":{\"adUnit\":\"i\"}}");
        AdmobUtils.loadAndShowInterstitialAdWithProgressDialog(activity, "main_actions", record("action"));
        // The item action runs at once, before any ad answer, and the no-fill answer must not run
        // it a second time.
        assertEquals(List.of("action"), calls);
        idle(5_000);

        assertEquals(List.of("action"), calls);
        assertNull(AdmobUtils.interstitialAd);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void clickThresholdCountsBeforeTryingTheAd() throws Exception {
        start();
        loadAdmobNode("{\"interstitialAd\":{\"adUnit\":\"i\"}}");
        for (int i = 0; i < 4; i++) {
            // Threshold 3. Calls 1 and 2 count clicks 1 and 2 and skip; call 3 reaches 3, matches
            // and restarts the count; call 4 leaves it at 1.
            AdmobUtils.showInterstitialAd(activity, false, false, 3, record("dismissed"), record("shown"),
                    record("skipped"), record("execute"), record("matched"));
        }
        assertEquals(List.of("skipped", "execute", "skipped", "execute", "matched", "skipped", "execute"), calls);
        assertEquals(1, AdmobUtils.getInterstitialClicks());
        idle(1_000);
        // no ad: nothing is shown and the follow-up runs once more
        assertEquals(List.of("skipped", "execute"), calls.subList(7, calls.size()));
    }

    @Test
    public void aShownInterstitialReportsItsDismissalAndIsReleased() throws Exception {
        start();
        loadAdmobNode("{\"interstitialAd\":{\"adUnit\":\"i\"}}");
        // an ad the user closes as soon as it shows
        AdmobUtils.interstitialAd = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }
        };
        AdmobUtils.showInterstitialAd(activity, true, false, 3, record("dismissed"), record("shown"),
                record("skipped"), record("execute"), record("matched"));
        idle(1_000);

        // Expected order: matched, then shown, then dismissed, and execute only after the
        // dismissal. The ad is dropped afterwards so it cannot be shown twice.
        assertEquals(List.of("matched", "shown", "dismissed", "execute"), calls);
        assertNull(AdmobUtils.interstitialAd);
    }

    @Test
    public void appOpenRunsTheNextActionOnForeground() throws Exception {
        loadAdmobNode("{\"appOpenAd\":{\"adUnit\":\"a\"}}");
        // Runs androidx.startup, which sets up ProcessLifecycleOwner; the process lifecycle events
        // below need it.
        Robolectric.setupContentProvider(InitializationProvider.class);
        AdmobUtils.loadAndShowAppOpenAd(RuntimeEnvironment.getApplication(), record("next"), record("shown"));
        start();
        idle(1_000);
        // Drops the callbacks from the first start, so only the foreground return is counted.
        calls.clear();
        // the app goes to the background and comes back: one more next action
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle(1_000);

        assertEquals(List.of("next"), calls);
        assertFalse(AdmobUtils.getAppOpenLoading());
        assertNull(AdmobUtils.appOpenAd);
    }

    @Test
    public void retriesStopAtTheThresholdAndEachFormatKeepsItsOwn() {
        start();
        // Different thresholds for banner and custom ads show that each format keeps its own retry
        // counter.
        AdmobUtils.getBannerAdConfig().setThresholdRetries(2);
        AdmobUtils.getCustomAdConfig().setThresholdRetries(3);
        AdmobUtils.loadBannerAd(new LinearLayout(activity), true, "main_activity");
        AdmobUtils.loadScreenCustomAd(new LinearLayout(activity));
        idle(60_000);

        assertEquals(2, AdmobUtils.bannerRetries);
        assertEquals(3, AdmobUtils.customAdRetries);
    }
}
