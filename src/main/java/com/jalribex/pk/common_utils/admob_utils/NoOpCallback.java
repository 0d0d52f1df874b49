/*
 * Placeholder single-argument callback: kind selects a cast and, for most kinds, a null check on
 * the argument, and every kind returns the shared Unit. Kinds 5 and 15 also log a cancellation
 * message, and kind 20 and the default write a base path entry into the given Bundle. Kinds 3 and
 * 16 only cast, so a null argument passes them.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpCallback implements Function1 {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A wrong argument type fails with ClassCastException before the null check; a
                // null argument fails the check and throws.
                Intrinsics.checkNotNullParameter((InterstitialAd) value, "it");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((AppOpenAd) value, "it");
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((String) value, "it");
                return unit;
            case 3: {
                // Only a cast happens here, so a null ad passes through.
                AppOpenAd it = (AppOpenAd) value;
                boolean adUnitsLoaded = AdmobUtils.adUnitsLoaded;
                return unit;
            }
            case 4: {
                // Casting to boolean unboxes, so a null argument throws NullPointerException and a
                // non-Boolean one throws ClassCastException.
                boolean flag = (boolean) value;
                boolean adUnitsLoaded = AdmobUtils.adUnitsLoaded;
                return unit;
            }

            case 5:
                Intrinsics.checkNotNullParameter((String) value, "it");
                // Logs under the update dialog tag; kind 15 does the same under the flexible
                // dialog tag.
                Log.d("AppUpdateDialogUtils", "onCancelled: " + value);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((BottomSheetDialog) value, "it");
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((BottomSheetDialog) value, "it");
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((BottomSheetDialog) value, "it");
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((DialogInterface) value, "it");
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((DialogInterface) value, "it");
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((DialogInterface) value, "it");
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((DialogInterface) value, "it");
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((DialogInterface) value, "it");
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter((DialogInterface) value, "it");
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter((String) value, "it");
                Log.d("FlexibleDynamicDialogs", "onCancelled: " + value);
                return unit;
            case 16:
                // A null GlideException is accepted, since only a cast is done.
                GlideException unused = (GlideException) value;
                return unit;
            case 17:
                Intrinsics.checkNotNullParameter((Drawable) value, "it");
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter((Intent) value, "it");
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter((Intent) value, "it");
                return unit;
            case 20: {
                Bundle bundle = (Bundle) value;
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Puts base_path = "options" into the caller's bundle, replacing any earlier value
                // for that key.
                bundle.putString("base_path", "options");
                return unit;
            }
            // Every kind outside 0 to 20, negatives included, lands here and behaves like kind 20.
            default: {
                Bundle bundle = (Bundle) value;
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                bundle.putString("base_path", "options");
                return unit;
            }
        }
    }
}
