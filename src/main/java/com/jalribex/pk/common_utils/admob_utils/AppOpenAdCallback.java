/*
 * One callback class with two behaviors chosen by kind. Kind 0 receives a loaded bitmap and turns
 * a custom ad layout into an animated, clickable ad. Any other kind receives an app-open ad result
 * and either shows it on the current activity or moves straight on. The four untyped fields are
 * cast per kind, so a caller must pass objects in the order each branch expects.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.appopen.AppOpenAd;
import viewutils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.ActionClickListener;

public final class AppOpenAdCallback implements Function1 {

    /**
     * The fields must match kind: for 0 they are the image view, attribution text, custom ad and
     * layout; otherwise the next action, a reference to the current activity, the application and
     * a Function0 handed to the show callback.
     */
    public AppOpenAdCallback(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public final int kind;

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 0: {
                Bitmap it = (Bitmap) result;
                ImageView imageView = (ImageView) this.first;
                TextView adAttribution = (TextView) this.second;
                AdmobCustomAd ad = (AdmobCustomAd) this.third;
                LinearLayout layout = (LinearLayout) this.fourth;
                Intrinsics.checkNotNullParameter(it, "it");
                imageView.setImageBitmap(it);
                Log.d("AdmobUtils", "loadCustomAd: Custom AD Loaded");
                // The animation uses the ad's own animation type, and an AddViewOnEnd built from
                // the layout and image view is passed as its final argument.
                AdmobUtils.animateCustomAd(adAttribution, imageView, ad.getAnimationType(), new AddViewOnEnd(layout, 0, imageView));
                layout.setClickable(true);
                if (Build.VERSION.SDK_INT >= 26) {
                    ViewUtils.setDefaultPointer(layout);
                }
                Context context = layout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                TypedValue typedValue = new TypedValue();
                // Resolves a theme attribute with references followed; a resourceId of 0 means no
                // resource, and then the foreground is cleared to null instead of loading a
                // drawable.
                context.getTheme().resolveAttribute(16843534, typedValue, true);
                int resId = typedValue.resourceId;
                layout.setForeground(resId != 0 ? ContextCompat.getDrawable(context, resId) : null);
                // Clicks go to an ActionClickListener of kind 1 that holds the ad and the layout.
                layout.setOnClickListener(new ActionClickListener(ad, 1, layout));
                return Unit.INSTANCE;
            }
            default: {
                AppOpenAd ad = (AppOpenAd) result;
                Function0 actionNext = (Function0) this.first;
                @SuppressWarnings("unchecked")
                ObjectRef<Activity> currentActivity = (ObjectRef<Activity>) this.second;
                Application application = (Application) this.third;
                Intrinsics.checkNotNullParameter(application, "$this_loadAndShowAppOpenAd");
                // With no ad, the next action runs at once, so the flow goes on without showing
                // anything.
                if (ad == null) {
                    actionNext.invoke();
                    Log.d("AdmobUtils", "onMoveToForeground: AppOpenAd is Null");
                } else {
                    Log.d("AdmobUtils", "onMoveToForeground: Showing AppOpenAd");
                    // The shared reference must hold an activity by the time an ad arrives;
                    // checkNotNull throws if it is still null.
                    Activity activity = currentActivity.element;
                    Intrinsics.checkNotNull(activity);
                    ad.show(activity);
                    // The full-screen callback is attached after show(), built from the next
                    // action, the application and the fourth field.
                    AppOpenAdShowCallback dismissCallback = new AppOpenAdShowCallback(actionNext, application, (Function0) this.fourth);
                    ad.setFullScreenContentCallback(dismissCallback);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
