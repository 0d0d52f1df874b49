package app.dialogs

import android.app.Activity
import com.jalribex.pk.common_utils.dialog_utils.DialogModel

/** showDialog in the extension form ActionClickListener calls. */
fun Activity.showDialog(dialogModel: DialogModel) = dialogs.showDialog(this, dialogModel)
