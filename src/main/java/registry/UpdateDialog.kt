package registry

import android.content.Context
import albevel.ui.MultiCallback
import com.jalribex.pk.common_utils.admob_utils.NoOpCallback
import com.jalribex.pk.common_utils.dialog_utils.AppUpdateDialogModel
import dialogs.DialogUtils

/** Shows the app-update dialog from the database node "update_dialog". */
fun updateDialog(context: Context) {
    // Both callbacks are built here with their kind numbers, 3 and 5.
    DialogUtils.showFlexibleDynamicDialog("update_dialog", AppUpdateDialogModel::class.java, MultiCallback(context, 3), NoOpCallback(5))
}
