/*
 * Handles the outcome of a consent form step. It logs any error, initializes ads for the held
 * activity, then reports success through both callbacks; the three fields are fixed at
 * construction and only read by handleInitStatus.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.FormError;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobInitializer {
    public final Activity activity;
    public final LoadResultCallback loadCallback;
    public final InitCallback initCallback;

    public AdmobInitializer(Activity activity,
                            LoadResultCallback loadCallback,
                            InitCallback initCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.initCallback = initCallback;
    }

    public final void handleInitStatus(FormError status) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_initAdmob");
        LoadResultCallback loadCallback = this.loadCallback;
        InitCallback initCallback = this.initCallback;
        // A null status gives the log text "null: null", because %s formats each missing error
        // code or message as null.
        String message = String.format("%s: %s", Arrays.copyOf(new Object[]{status != null ? Integer.valueOf(status.getErrorCode()) : null, status != null ? status.getMessage() : null}, 2));
        Log.w("AdmobUtils", message);
        AdmobUtils.initialize(activity);
        // Success is reported as TRUE even when status carries an error, and only after
        // initialization; the init callback runs last.
        loadCallback.invoke(Boolean.TRUE);
        initCallback.invoke();
    }
}
