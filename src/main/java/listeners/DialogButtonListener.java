package listeners;

import android.app.Activity;
import android.view.View;

import com.jalribex.pk.common_utils.actions_utils.CommonActionsUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel;
import com.jalribex.pk.common_utils.dialog_utils.BottomDialogModel;

import kotlin.jvm.functions.Function1;

/**
 * A bottom-sheet dialog button (kind 0 positive, 1 negative, 2 neutral): runs the button's
 * CommonActionsModel, then its action with the dialog, and dismisses the dialog when the model says so.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final BottomDialogModel model;
    public final BottomSheetDialog dialog;
    public final Function1 action;
    public final Activity activity;
    public final int kind;

    public DialogButtonListener(BottomDialogModel model, BottomSheetDialog dialog, Function1 action, Activity activity, int kind) {
        this.model = model;
        this.dialog = dialog;
        this.action = action;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CommonActionsModel actionsModel;
        boolean dismissible;
        // Any kind other than 0 or 1 takes the neutral button.
        switch (this.kind) {
            case 0:
                actionsModel = this.model.getPositiveButtonAction();
                dismissible = this.model.getPositiveActionDismissible();
                break;
            case 1:
                actionsModel = this.model.getNegativeButtonAction();
                dismissible = this.model.getNegativeActionDismissible();
                break;
            default:
                actionsModel = this.model.getNeutralButtonAction();
                dismissible = this.model.getNeutralActionDismissible();
                break;
        }
        // A button with no CommonActionsModel skips runAction but still runs action and the
        // dismiss check.
        if (actionsModel != null) {
            CommonActionsUtils.runAction(this.activity, actionsModel);
        }
        // action runs before dismiss, so it gets the dialog while it is still showing.
        this.action.invoke(this.dialog);
        if (dismissible) {
            this.dialog.dismiss();
        }
    }
}
