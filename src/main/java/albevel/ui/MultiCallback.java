package albevel.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import app.ui.PackagesAdapter;
import app.ui.PackagesDiffItem;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.jalribex.pk.common_utils.admob_utils.AdmobUtils;
import com.jalribex.pk.common_utils.dialog_utils.AppUpdateDialogModel;
import com.jalribex.pk.common_utils.ui_utils.UiUtils;

import model.PackagesData;

import functions.NoArgFunction;
import functions.OneArgFunction;

import app.web.WebScreen;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;


import androidx.cardview.widget.CardView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.DiffUtil;

import handlers.OptionsListFragment;

import state.ListUpdateEvent;

import app.util.PackageListUtils;

/**
 * One callback type serving several unrelated call sites; caseId picks the branch and fixes what
 * captured and the argument must be cast to, so a mismatched pair fails with ClassCastException.
 */
public final class MultiCallback implements OneArgFunction {

    public final int caseId;

    public final Object captured;

    public MultiCallback(Object obj, int caseId) {
        this.caseId = caseId;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                PackagesData packagesData = (PackagesData) obj;
                PackagesListFragment packagesListFragment = (PackagesListFragment) this.captured;
                Intrinsics.checkNotNullParameter(packagesListFragment, "this$0");
                Intrinsics.checkNotNull(packagesData);
                String period = packagesListFragment.period;
                int periodHash = period.hashCode();
                // Pick the list for this fragment's period; daily is the fallback.
                List packages = packagesData.daily;
                // Switching on hashCode first and then confirming with equals keeps hash
                // collisions from selecting the wrong list; an unrecognised period leaves the
                // daily list in place.
                switch (periodHash) {
                    case -791707519:
                        if (period.equals("weekly")) {
                            packages = packagesData.weekly;
                        }
                        break;
                    case 95346201:
                        // The daily branch only confirms the match; packages already holds the
                        // daily list.
                        period.equals("daily");
                        break;
                    case 106069776:
                        if (period.equals("other")) {
                            packages = packagesData.other;
                        }
                        break;
                    case 1236635661:
                        if (period.equals("monthly")) {
                            packages = packagesData.monthly;
                        }
                        break;
                    default:
                        break;
                }
                PackagesAdapter packagesAdapter = (PackagesAdapter) packagesListFragment.adapter.getValue();
                packagesAdapter.getClass();
                Intrinsics.checkNotNullParameter(packages, "newList");
                // The diff must be computed against the old items before they are replaced on the
                // next line, otherwise both sides would be the new list and no change would be
                // dispatched.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PackagesDiffItem(packagesAdapter.items, packages, 0));
                // The adapter keeps its own mutable copy, so later changes to the list held by
                // packagesData are not seen by the adapter.
                packagesAdapter.items = CollectionsKt.toMutableList((Collection) packages);
                // Dispatching after items is reassigned means the adapter already reports the new
                // contents when the change notifications arrive.
                diffResult.dispatchUpdatesTo(packagesAdapter);
                return Unit.INSTANCE;
            case 1:
                InterstitialAd interstitialLoadResult = (InterstitialAd) obj;
                Dialog dialog = (Dialog) this.captured;
                Intrinsics.checkNotNullParameter(dialog, "$prgDialog");
                Intrinsics.checkNotNullParameter(interstitialLoadResult, "it");
                // The progress dialog is dismissed once a load result arrives; the log line only
                // records the current delay count.
                dialog.dismiss();
                Log.i("AdmobUtils", "loadAndShowInterstitialAdWithProgressDialog: on success " + AdmobUtils.interstitialDelayCount);
                return Unit.INSTANCE;
            case 2:
                String message = (String) obj;
                NoArgFunction noArgFunction = (NoArgFunction) this.captured;
                Intrinsics.checkNotNullParameter(noArgFunction, "$onFailed");
                Intrinsics.checkNotNullParameter(message, "it");
                Log.d("AdmobUtils", "loadInterstitialAdIfNull: " + message);
                // The failure message is only logged; the caller's onFailed action runs on every
                // failure.
                noArgFunction.invoke();
                return Unit.INSTANCE;
            case 3:
                AppUpdateDialogModel appUpdateDialogModel = (AppUpdateDialogModel) obj;
                Context context = (Context) this.captured;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(appUpdateDialogModel, "it");
                UiUtils.showAppUpdateDialog(appUpdateDialogModel, context);
                return Unit.INSTANCE;
            case 4:
                String color = (String) obj;
                View view = (View) this.captured;
                Intrinsics.checkNotNullParameter(view, "$this_setBackgroundColor");
                // Card views are coloured through setCardBackgroundColor; other views use
                // setBackgroundColor. A null colour leaves the view unchanged.
                boolean isCard = view instanceof CardView;
                if (isCard) {
                    CardView cardViewCompat = (CardView) view;
                    if (color != null) {
                        try {
                            // Color.parseColor throws IllegalArgumentException on an unknown
                            // colour string; it is caught so a bad value only logs a stack trace.
                            cardViewCompat.setCardBackgroundColor(Color.parseColor(color));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (color != null) {
                    // This inner card check is always false here, since the outer branch already
                    // handled card views.
                    if (isCard) {
                        CardView cardViewCompat2 = (CardView) view;
                        try {
                            cardViewCompat2.setCardBackgroundColor(Color.parseColor(color));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        try {
                            view.setBackgroundColor(Color.parseColor(color));
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                DialogInterface dialogInterface = (DialogInterface) obj;
                WebScreen webScreen = (WebScreen) this.captured;
                Intrinsics.checkNotNullParameter(webScreen, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                ((Activity) webScreen.activity).finish();
                return Unit.INSTANCE;
            default:
                ListUpdateEvent listUpdateEvent = (ListUpdateEvent) obj;
                OptionsListFragment optionsListFragment = (OptionsListFragment) this.captured;
                Intrinsics.checkNotNullParameter(optionsListFragment, "this$0");
                // An empty update is ignored, so the list on screen keeps its previous contents
                // instead of being cleared.
                if (!((Collection) listUpdateEvent.items).isEmpty()) {
                    PackageListUtils.setupGridAdapter(optionsListFragment.binding.getValue().recyclerView, optionsListFragment.adapter.getValue(), listUpdateEvent.items);
                }
                return Unit.INSTANCE;
        }
    }
}
