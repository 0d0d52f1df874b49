/*
 * Runs a callback together with dismissing a progress dialog. Kinds 0 and 1 run the held action
 * first and then dismiss. Kind 2, built by the two-argument constructor, dismisses first and then
 * runs the action. Both the dialog and the action must be non-null when invoked.
 */
package com.jalribex.pk.common_utils.admob_utils;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProgressDismissAction implements Function0 {
    public final Dialog dialog;
    public final Function0 action;

    /**
     * The action comes first and the dialog second here, the reverse of the two-argument
     * constructor.
     */
    public ProgressDismissAction(Function0 action, Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    public final int kind;

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Function0 onShown = this.action;
                Intrinsics.checkNotNullParameter(onShown, "$onShown");
                Dialog prgDialog = this.dialog;
                Intrinsics.checkNotNullParameter(prgDialog, "$prgDialog");
                // The action runs while the dialog is still up; if it throws, the dialog is never
                // dismissed.
                onShown.invoke();
                prgDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onError = this.action;
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Dialog prgDialog = this.dialog;
                Intrinsics.checkNotNullParameter(prgDialog, "$prgDialog");
                onError.invoke();
                prgDialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                Dialog prgDialog = this.dialog;
                Intrinsics.checkNotNullParameter(prgDialog, "$prgDialog");
                Function0 onError = this.action;
                Intrinsics.checkNotNullParameter(onError, "$onError");
                // Here the dialog is dismissed before the action, so a throwing action still
                // leaves it dismissed.
                prgDialog.dismiss();
                onError.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public ProgressDismissAction(Dialog dialog, Function0 action) {
        this.kind = 2;
        this.dialog = dialog;
        this.action = action;
    }
}
