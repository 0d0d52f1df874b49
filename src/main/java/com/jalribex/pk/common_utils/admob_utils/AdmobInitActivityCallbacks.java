/*
 * Runs the one-time consent and ads start-up from the first activity creation it sees, using the
 * Google User Messaging Platform. The caller's result, denied and granted hooks are first wrapped
 * in small callback objects. The update listener gets the activity, the result wrapper and the
 * granted wrapper, while the failure listener gets the result wrapper and the denied wrapper. When
 * consent stored from an earlier run already allows ads, start-up goes on at once without waiting
 * for the update. Every other lifecycle callback only null-checks its arguments.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobInitActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * When true, the consent request uses debug settings with EEA geography and the given test
     * device, and the stored consent is reset first.
     */
    public final boolean enableDebug;
    /**
     * Hashed test device id; read only when enableDebug is true.
     */
    public final String testDeviceId;
    /**
     * Receives a Boolean through the result wrapper; TRUE is sent when ads can already be
     * requested.
     */
    public final Function1 onResult;
    public final Function0 onSdkConsentDenied;
    public final Function0 onSdkConsentGranted;

    public AdmobInitActivityCallbacks(boolean enableDebug, String testDeviceId, Function1 onResult, Function0 onSdkConsentDenied, Function0 onSdkConsentGranted) {
        this.enableDebug = enableDebug;
        this.testDeviceId = testDeviceId;
        this.onResult = onResult;
        this.onSdkConsentDenied = onSdkConsentDenied;
        this.onSdkConsentGranted = onSdkConsentGranted;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws if the activity is null, before the guard is touched, so a null call does not use
        // up the one-time start-up.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("AdmobUtils", "onActivityCreated: ");
        // getAndSet lets exactly one call through, even if activities are created concurrently.
        // Nothing in this class resets initDone.
        if (!AdmobUtils.initDone.getAndSet(true)) {
            boolean enableDebug = this.enableDebug;
            String testDeviceId = this.testDeviceId;
            Function1 onResult = this.onResult;
            LoadResultCallback loadResultCallback = new LoadResultCallback(1, onResult);
            Function0 onSdkConsentDenied = this.onSdkConsentDenied;
            // Kind 0 marks the SDK as requested but not initialized before calling
            // onSdkConsentDenied; kind 1 below sets the opposite flags before calling
            // onSdkConsentGranted.
            ConsentResultCallback consentResultCallback = new ConsentResultCallback(onSdkConsentDenied, 0);
            Function0 onSdkConsentGranted = this.onSdkConsentGranted;
            ConsentResultCallback grantedCallback = new ConsentResultCallback(onSdkConsentGranted, 1);
            Log.d("AdmobUtils", "initAdmob: initializing Admob");
            ConsentDebugSettings debugSettings;
            if (enableDebug) {
                // Forcing EEA geography makes the consent SDK treat this test device as inside the
                // EEA, so the consent form path can be exercised from anywhere.
                debugSettings = new ConsentDebugSettings.Builder(activity).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).addTestDeviceHashedId(testDeviceId).build();
            } else {
                // A null debug setting leaves the SDK to use the device's real geography.
                debugSettings = null;
            }
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            // In debug mode the stored consent is wiped before asking again.
            if (enableDebug) {
                consentInformation.reset();
            }
            ConsentInfoUpdateListener updateListener = new ConsentInfoUpdateListener(activity, loadResultCallback, grantedCallback);
            ConsentOrNativeAdListener failureListener = new ConsentOrNativeAdListener(loadResultCallback, 8, consentResultCallback);
            // The update runs asynchronously, so its listeners fire later, after this method has
            // returned.
            consentInformation.requestConsentInfoUpdate(activity, params, updateListener, failureListener);
            // canRequestAds reflects consent that is already stored, so a returning user can start
            // loading ads without waiting for the update above.
            if (consentInformation.canRequestAds()) {
                // Order matters: the result is reported first, then the granted callback runs,
                // then initialize.
                loadResultCallback.invoke(Boolean.TRUE);
                grantedCallback.invoke();
                AdmobUtils.initialize(activity);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Null check only; no clean-up happens when an activity is destroyed.
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
