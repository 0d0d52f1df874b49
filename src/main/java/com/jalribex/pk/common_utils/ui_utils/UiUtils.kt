package com.jalribex.pk.common_utils.ui_utils

import albevel.ui.MultiCallback
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.text.HtmlCompat
import app.util.PackageListUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalribex.pk.common_utils.actions_utils.CommonActionsUtils
import com.jalribex.pk.common_utils.admob_utils.DialogCallbackAction
import com.jalribex.pk.common_utils.dialog_utils.AppUpdateDialogModel
import com.jalribex.pk.common_utils.ui_utils.models.ThemeModel
import com.jalribex.pk.common_utils.ui_utils.models.ViewSettingsModel

/** The app's update dialog and view styling. */
object UiUtils {
    /**
     * Shows the app-update dialog unless this version is in the model's ignore list. Its button opens
     * the update link; DialogCallbackAction kind 1 then shows the dialog again when the update is forced.
     */
    @JvmStatic
    fun showAppUpdateDialog(model: AppUpdateDialogModel, context: Context) {
        // The long version code keeps versionCode in its low 32 bits; toInt keeps just those.
        val version = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        // A version in the ignore list sees no dialog at all.
        if (version.toInt() in model.ignoreVersionsList) return
        val buttonAction = DialogCallbackAction(model, 1, context)
        // context must be an Activity: the button casts it when clicked, and a plain Context
        // throws ClassCastException there.
        MaterialAlertDialogBuilder(context)
            .setTitle(model.title)
            .setMessage(HtmlCompat.fromHtml(model.message, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setCancelable(model.cancellable)
            .setPositiveButton("Update") { dialog, _ ->
                CommonActionsUtils.openUrlExternal(context as Activity, model.updateLink)
                // Runs after the link is opened.
                buttonAction.invoke(dialog)
            }
            .show()
    }

    /** Applies [settings] to [view]: colours for the current light/dark mode, margins, size and alpha. */
    @JvmStatic
    fun applyViewSettings(view: View, settings: ViewSettingsModel) {
        // The themed colour string, which may be null, is handed to MultiCallback kind 4.
        settings.backgroundColor?.let { MultiCallback(view, 4).invoke(themeColor(view, it)) }
        val textColor = settings.textColor?.let { themeColor(view, it) }
        if (view is TextView && textColor != null) {
            // A colour Color.parseColor rejects, e.g. "blue-ish", leaves the text colour unchanged
            // instead of throwing.
            runCatching { view.setTextColor(Color.parseColor(textColor)) }
        }
        // Without dimensions, margins, size and alpha stay as they are.
        val dimensions = settings.dimensions ?: return
        dimensions.margins?.let {
            PackageListUtils.setTopMargin(view, it.top)
            PackageListUtils.setBottomMargin(view, it.bottom)
            PackageListUtils.setLeftMargin(view, it.left)
            PackageListUtils.setRightMargin(view, it.right)
        }
        // 0 means "not set" for the size and alpha (they have no other default)
        view.layoutParams?.let {
            if (dimensions.height != 0) it.height = dimensions.height
            if (dimensions.width != 0) it.width = dimensions.width
            // Reassigned so the view requests a new layout with the changed size.
            view.layoutParams = it
        }
        if (dimensions.alpha != 0f) view.alpha = dimensions.alpha
    }

    private fun themeColor(view: View, theme: ThemeModel): String? {
        // Example: uiMode 0x21 masked with 0x30 gives 0x20, UI_MODE_NIGHT_YES.
        val night = view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // In dark mode: dark if set, else light only when fallBackToLight, else null.
        return if (!night) theme.light else theme.dark ?: theme.light.takeIf { theme.fallBackToLight }
    }
}
