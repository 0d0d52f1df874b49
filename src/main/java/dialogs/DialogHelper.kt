@file:JvmName("DialogHelper")

package dialogs

import android.app.Activity
import android.content.DialogInterface
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalribex.pk.R
import com.jalribex.pk.common_utils.actions_utils.CommonActionsUtils
import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel
import com.jalribex.pk.common_utils.dialog_utils.DialogModel

/**
 * Shows [dialogModel] as an alert dialog: title, HTML message, image and up to three buttons; each
 * button runs its CommonActionsModel, then its callback.
 */
@JvmOverloads
fun showDialog(
    activity: Activity,
    dialogModel: DialogModel,
    onPositive: (DialogInterface) -> Any? = {},
    onNegative: (DialogInterface) -> Any? = {},
    onNeutral: (DialogInterface) -> Any? = {},
) {
    // centeredStyle only picks the centered theme overlay; the rest is built the same way.
    val builder = if (dialogModel.centeredStyle) {
        MaterialAlertDialogBuilder(activity, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
    } else {
        MaterialAlertDialogBuilder(activity)
    }
    // A null message leaves the dialog without one; other text is parsed as HTML in legacy mode.
    builder.setTitle(dialogModel.title)
        .setMessage(dialogModel.message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) })
        .setCancelable(dialogModel.cancellable)
    // A null or blank image adds no view.
    if (!dialogModel.image.isNullOrBlank()) {
        val imageView = ImageView(activity)
        imageView.adjustViewBounds = true
        // SIZE_ORIGINAL loads the image at full size; adjustViewBounds keeps its aspect ratio when
        // the view scales it.
        Glide.with(activity).load(dialogModel.image).override(Target.SIZE_ORIGINAL).into(imageView)
        builder.setView(imageView)
    }
    fun onClick(action: CommonActionsModel?, callback: (DialogInterface) -> Any?) =
        DialogInterface.OnClickListener { dialog, _ ->
            if (action != null) CommonActionsUtils.runAction(activity, action)
            // The callback runs after the action, and also when the button has no action.
            callback(dialog)
        }
    // A button appears only when its title is set; each keeps its own action and callback.
    dialogModel.positiveButtonTitle?.let { builder.setPositiveButton(it, onClick(dialogModel.positiveButtonAction, onPositive)) }
    dialogModel.negativeButtonTitle?.let { builder.setNegativeButton(it, onClick(dialogModel.negativeButtonAction, onNegative)) }
    dialogModel.neutralButtonTitle?.let { builder.setNeutralButton(it, onClick(dialogModel.neutralButtonAction, onNeutral)) }
    // With show false the dialog is built but never shown, and nothing is returned.
    if (dialogModel.show) builder.show()
}
