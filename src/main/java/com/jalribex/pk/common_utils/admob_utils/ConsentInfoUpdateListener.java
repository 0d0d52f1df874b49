package com.jalribex.pk.common_utils.admob_utils;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Consent information is up to date: shows the consent form if one is required, then
 * AdmobInitializer initializes the SDK and reports the result.
 */
public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final LoadResultCallback loadCallback;
    public final InitCallback initCallback;

    public ConsentInfoUpdateListener(Activity activity, LoadResultCallback loadCallback, InitCallback initCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.initCallback = initCallback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // A new AdmobInitializer for each update carries the activity and both callbacks to the
        // form result.
        AdmobInitializer initializer = new AdmobInitializer(activity, loadCallback, initCallback);
        // handleInitStatus gets the form error, or null, once the form is dismissed or not needed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, initializer::handleInitStatus);
    }
}
