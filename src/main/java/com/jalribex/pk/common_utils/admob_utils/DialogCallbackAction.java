/*
 * Single-argument callback whose behavior is picked by kind. Kind 0 handles a failed custom ad
 * image load, and kind 1 handles the app update dialog's button. Kind 2 shows a configurable
 * dialog and honors a show-once preference. Kind 3 loads a URL into a web screen's view, and other
 * kinds set a loaded icon on that screen's floating button. The argument and both held objects are
 * cast per kind, so constructor arguments must match the branch.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jalribex.pk.common_utils.dialog_utils.AppUpdateDialogModel;
import com.jalribex.pk.common_utils.dialog_utils.FlexibleDynamicDialogModel;
import com.jalribex.pk.common_utils.ui_utils.UiUtils;
import com.jalribex.pk.common_utils.web_utils.models.WebModel;

import java.util.Locale;

import dialogs.DialogHelper;
import storage.Prefs;
import kotlin.NoWhenBranchMatchedException;
import app.web.WebScreen;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.load.engine.GlideException;
import app.util.PackageListUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogCallbackAction implements Function1 {
    public final Object first;
    public final Object second;

    /**
     * The argument order is the first object, then kind, then the second object.
     */
    public DialogCallbackAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final int kind;

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 0: {
                GlideException error = (GlideException) result;
                AdmobCustomAd ad = (AdmobCustomAd) this.first;
                LinearLayout layout = (LinearLayout) this.second;
                Log.d("AdmobUtils", "loadCustomAd: " + ad);
                Log.d("AdmobUtils", "loadCustomAd: Fail to load Custom AD " + (error != null ? error.getLocalizedMessage() : null));
                // The layout is emptied only when the ad's watermark asks to hide on error;
                // otherwise its views stay.
                if (ad.getWaterMark().getHideOnError()) {
                    layout.removeAllViews();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DialogInterface dialog = (DialogInterface) result;
                AppUpdateDialogModel model = (AppUpdateDialogModel) this.first;
                Intrinsics.checkNotNullParameter(model, "$model");
                Context context = (Context) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // For a forced update the dialog is shown again instead of being dismissed, so
                // pressing the button never closes it; an optional update just dismisses.
                if (model.getForceUpdate()) {
                    UiUtils.showAppUpdateDialog(model, context);
                } else {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FlexibleDynamicDialogModel model = (FlexibleDynamicDialogModel) result;
                String dialogKey = (String) this.first;
                AppCompatActivity fragmentHost = (AppCompatActivity) this.second;
                Intrinsics.checkNotNullParameter(model, "model");
                boolean isShowOnce = model.getShowOnce();
                // Locale.ROOT keeps the key the same under every device locale; for example, key
                // "Promo" becomes preference "dialog_promo".
                String lowercaseKey = dialogKey.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowercaseKey, "toLowerCase(...)");
                String preferenceKey = "dialog_" + lowercaseKey;
                // A show-once dialog already marked as seen returns here; a dialog without
                // show-once is shown every time but still gets marked.
                if (isShowOnce) {
                    // Prefs.prefs must be set up before this runs; checkNotNull throws otherwise.
                    SharedPreferences preferences = Prefs.prefs;
                    Intrinsics.checkNotNull(preferences);
                    if (preferences.getBoolean(preferenceKey, false)) {
                        return Unit.INSTANCE;
                    }
                }
                SharedPreferences preferences = Prefs.prefs;
                Intrinsics.checkNotNull(preferences);
                // The seen flag is written before the dialog is shown, and apply() saves it to
                // disk asynchronously.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(preferenceKey, true);
                editor.apply();
                // Only DEFAULT and BOTTOM_SHEET are handled; any other type throws
                // NoWhenBranchMatchedException.
                switch (model.getType()) {
                    case DEFAULT:
                        DialogHelper.showDialog(fragmentHost, model.getDefaultDialog());
                        break;
                    case BOTTOM_SHEET:
                        PackageListUtils.showBottomDialog(fragmentHost, model.getBottomSheetDialog(), null, 14);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DialogInterface it = (DialogInterface) result;
                WebScreen holder = (WebScreen) this.first;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                String url = (String) this.second;
                Intrinsics.checkNotNullParameter(url, "$url");
                // The dialog argument is only null-checked; the URL held at construction is what
                // gets loaded.
                Intrinsics.checkNotNullParameter(it, "it");
                ((WebView) holder.webView).loadUrl(url);
                return Unit.INSTANCE;
            }
            default: {
                Bitmap iconBitmap = (Bitmap) result;
                WebScreen holder = (WebScreen) this.first;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Context context = (Context) this.second;
                Intrinsics.checkNotNullParameter(iconBitmap, "iconBitmap");
                // The fab is revealed first and then given its icon.
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) holder.fab;
                PackageListUtils.show(fab);
                // Building the drawable with the context's resources lets the bitmap scale to the
                // display density.
                fab.setIcon(new BitmapDrawable(context.getResources(), iconBitmap));
                // With no fab text configured, the text is cleared and the button is switched by
                // shrink().
                if (((WebModel) holder.webModel).getFabText() == null) {
                    fab.setText(null);
                    fab.shrink();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
