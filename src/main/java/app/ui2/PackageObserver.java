package app.ui2;

import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Fh;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalribex.pk.common_utils.actions_utils.enums.CommonActions;
import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel;
import com.jalribex.pk.common_utils.dialog_utils.BottomDialogModel;
import com.jalribex.pk.feature_main.presentation.activities.MainActivity;

import checks.NullChecks;
import dialog.BottomDialogHandle;
import functions.OneArgFunction;
import navigation.ActivityUtils;
import results.ValuePair;
import results.VoidResult;
import state.ListUpdateEvent;
import text.StringHelpers;
import app.util.PackageListUtils;

/**
 * kind 0 handles list update events for MainActivity. Any other kind is the Retry callback of the
 * error dialog.
 */
public final class PackageObserver implements OneArgFunction {
    public final int kind;
    public final MainActivity activity;

    public PackageObserver(MainActivity mainActivity, int i2) {
        this.kind = i2;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        VoidResult unit = VoidResult.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ListUpdateEvent listUpdateEvent = (ListUpdateEvent) p0;
                int initTrigger = MainActivity.INIT_TRIGGER;
                NullChecks.checkParameter(mainActivity, "this$0");
                Log.d("Main_Activity", "bindStateObservers: " + listUpdateEvent);
                NullChecks.checkValue(listUpdateEvent);
                // Only an error message that is non-blank after trimming opens the dialog. A
                // whitespace-only message is ignored.
                if (StringHelpers.trim(listUpdateEvent.errorMessage).toString().length() != 0) {
                    Integer drawable = 2131165352;
                    CommonActions actions = CommonActions.NONE;
                    CommonActionsModel actionsModel = new CommonActionsModel(null, null, null, actions, 7, null);
                    // The dialog's action is wired to a kind 1 observer, so Retry reopens
                    // MainActivity.
                    PackageListUtils.showBottomDialog(mainActivity, new BottomDialogModel(true, false, drawable, null, "Ohhhhh Noooo!!", listUpdateEvent.errorMessage, "Retry", actionsModel, false, null, null, false, null, null, false, 32512, null), new PackageObserver(mainActivity, 1), 12);
                }
                // Visibility of the native frame follows isLoading on every event, whether or not
                // an error was shown.
                if (!listUpdateEvent.isLoading) {
                    PackageListUtils.hideView(mainActivity.getBinding().nativeFrame);
                    break;
                } else {
                    PackageListUtils.showView(mainActivity.getBinding().nativeFrame);
                    Fh progressLayout = mainActivity.getBinding().progressLayout;
                    ((TextView) progressLayout.r).setText("Please wait loading...");
                    ((LinearProgressIndicator) progressLayout.q).setIndeterminate(true);
                    break;
                }
            }
            default: {
                // p0 must be the dialog handle. The null check throws if it is null.
                BottomDialogHandle handle = (BottomDialogHandle) p0;
                int initTrigger = MainActivity.INIT_TRIGGER;
                NullChecks.checkParameter(mainActivity, "this$0");
                NullChecks.checkParameter(handle, "it");
                ActivityUtils.openActivity(mainActivity, MainActivity.class, new ValuePair[0], null, 10);
                return unit;
            }
        }
        return unit;
    }
}
