/*
 * Immutable holder that bundles an activity with the load-result and init callbacks so they travel
 * together; each field is set once in the constructor.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Activity;

public final class AdmobInitArgs {
    public final Activity activity;
    public final LoadResultCallback loadCallback;
    public final InitCallback initCallback;

    public AdmobInitArgs(Activity activity,
                         LoadResultCallback loadCallback,
                         InitCallback initCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.initCallback = initCallback;
    }
}
