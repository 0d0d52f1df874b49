/*
 * Wraps a caller's Function0 as an InitCallback that records the consent outcome in AdmobUtils
 * before calling through.
 */
package com.jalribex.pk.common_utils.admob_utils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ConsentResultCallback implements InitCallback {
    public final int kind;
    public final Function0 callback;

    public ConsentResultCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // 0 handles denied consent, 1 granted consent, others only forward the success.
        switch (this.kind) {
            case 0:
                Function0 onDenied = this.callback;
                Intrinsics.checkNotNullParameter(onDenied, "$onDenied");
                // The flags are written before onDenied runs, so the callback already sees
                // sdkInitRequested true and sdkInitialized false.
                AdmobUtils.sdkInitRequested = true;
                AdmobUtils.sdkInitialized = false;
                onDenied.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 onGranted = this.callback;
                Intrinsics.checkNotNullParameter(onGranted, "$onGranted");
                // Mirror of the denied case: sdkInitialized true and sdkInitRequested false are
                // already set when onGranted runs.
                AdmobUtils.sdkInitialized = true;
                AdmobUtils.sdkInitRequested = false;
                onGranted.invoke();
                return Unit.INSTANCE;
            default:
                Function0 onSuccess = this.callback;
                // Leaves both flags untouched.
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                onSuccess.invoke();
                return Unit.INSTANCE;
        }
    }
}
