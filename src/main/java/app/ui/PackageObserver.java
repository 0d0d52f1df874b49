/*
 * Reacts to values handed to it, selected by the kind fixed at construction. Kind 0 takes a
 * ListUpdateEvent: it logs the event, opens an error bottom dialog when the message is not blank,
 * and shows or hides the native frame according to isLoading. Any other kind acts as the dialog's
 * action callback and reopens MainActivity. Both paths return Unit.
 */
package app.ui;

import android.util.Log;

import databinding.LayoutProgressBinding;
import com.jalribex.pk.R;
import com.jalribex.pk.common_utils.actions_utils.enums.CommonActions;
import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel;
import com.jalribex.pk.common_utils.dialog_utils.BottomDialogModel;
import com.jalribex.pk.feature_main.presentation.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import functions.OneArgFunction;
import navigation.ActivityUtils;
import kotlin.Pair;
import kotlin.Unit;
import state.ListUpdateEvent;
import kotlin.text.StringsKt;
import app.util.PackageListUtils;

public final class PackageObserver implements OneArgFunction {
    public final int kind;
    public final MainActivity activity;

    public PackageObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ListUpdateEvent listUpdateEvent = (ListUpdateEvent) p0;
                int initTrigger = MainActivity.STABLE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Log.d("Main_Activity", "bindStateObservers: " + listUpdateEvent);
                // The event is logged before this null check, so a null event is still logged
                // before the NullPointerException.
                Intrinsics.checkNotNull(listUpdateEvent);
                // A blank message such as "  " trims to length 0 and shows no dialog. The check
                // does not depend on the loading state, so a dialog and the progress frame can
                // both appear.
                if (StringsKt.trim(listUpdateEvent.errorMessage).toString().length() != 0) {
                    Integer drawable = R.drawable.img_error;
                    CommonActions actions = CommonActions.NONE;
                    CommonActionsModel actionsModel = new CommonActionsModel(null, null, null, actions);
                    // The callback is a new kind-1 PackageObserver, which takes the default branch
                    // below, so the Retry action reopens MainActivity.
                    PackageListUtils.showBottomDialog(mainActivity, new BottomDialogModel(true, false, drawable, null, "Ohhhhh Noooo!!", listUpdateEvent.errorMessage, "Retry", actionsModel, true, null, null, true, null, null, true), new PackageObserver(mainActivity, 1), 12);
                }
                if (!listUpdateEvent.isLoading) {
                    PackageListUtils.hide(mainActivity.getBinding().nativeFrame);
                    break;
                } else {
                    // While loading, the frame is shown with an indeterminate progress bar and a
                    // waiting message.
                    PackageListUtils.show(mainActivity.getBinding().nativeFrame);
                    LayoutProgressBinding progressLayout = mainActivity.getBinding().progressLayout;
                    progressLayout.tvStatus.setText("Please wait loading...");
                    progressLayout.progressBar.setIndeterminate(true);
                    break;
                }
            }
            // Every kind other than 0 comes here and expects the argument to be a
            // BottomSheetDialog; the dialog is only null-checked, not dismissed, in this code.
            default: {
                BottomSheetDialog handle = (BottomSheetDialog) p0;
                int initTrigger = MainActivity.STABLE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(handle, "it");
                // Opens MainActivity with no extras, since the Pair array is empty.
                ActivityUtils.openActivity(mainActivity, MainActivity.class, new Pair[0]);
                return unit;
            }
        }
        return unit;
    }
}
