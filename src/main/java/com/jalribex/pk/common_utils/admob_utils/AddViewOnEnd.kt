/*
 * Packs four unrelated actions into one no-argument function object: the integer branch picks the
 * action, and target and extra are cast to the types that branch needs. A mismatched pair
 * therefore throws ClassCastException only when the object is invoked, not when it is built.
 * Branches 0 and 1 place a view into a LinearLayout, and branch 2 detaches a Firebase listener
 * from its query. Any other branch handles an options menu item by its item type, opening a
 * browser, share sheet, dialog or activity.
 */
package com.jalribex.pk.common_utils.admob_utils

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalribex.pk.common_utils.actions_utils.CommonActionsUtils
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.jalribex.pk.R
import com.jalribex.pk.common_utils.actions_utils.enums.CommonActions
import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel
import com.jalribex.pk.common_utils.dialog_utils.DialogModel
import com.jalribex.pk.common_utils.web_utils.WebActivity
import com.jalribex.pk.feature_main.domain.enums.OptionsItemType
import com.jalribex.pk.feature_main.domain.models.OptionsModel
import com.jalribex.pk.feature_main.presentation.activities.OptionsActivity
import com.jalribex.pk.feature_sim_packages.presentation.activities.AlbeVelActivity
import dialogs.showDialog
import navigation.ActivityUtils
import options.OptionsLauncher

// Runs one of several callbacks, chosen by branch, on the captured target and extra values.
class AddViewOnEnd(val target: Any, val branch: Int, val extra: Any) : () -> Unit {

    override fun invoke() {
        return when (branch) {
            0 -> {
                // Branch 0 makes the image the layout's only child: it clears the layout and then
                // detaches the image from any current parent, because addView throws
                // IllegalStateException for a view that already has one.
                val container = target as LinearLayout
                val view = extra as ImageView
                container.removeAllViews()
                if (view.parent != null) {
                    val p = view.parent as ViewGroup
                    p.removeView(view)
                }
                container.addView(view)
                Unit
            }
            1 -> {
                // Branch 1 appends without clearing or detaching, so extra must have no parent
                // yet, and existing children stay ahead of it.
                val container = target as LinearLayout
                val view = extra as View
                container.addView(view)
                Unit
            }
            2 -> {
                // Branch 2 needs the same listener instance that was registered on this query for
                // the removal to stop its updates.
                val query = target as Query
                val listener = extra as ValueEventListener
                query.removeEventListener(listener)
                Unit
            }
            else -> {
                // Every branch number other than 0, 1 or 2, negatives included, treats target as
                // the options item and extra as the activity that performs its action.
                val model = target as OptionsModel
                val activity = extra as Activity
                when (model.itemType) {
                    OptionsItemType.EXTERNAL_LINK -> {
                        CommonActionsUtils.openUrlExternal(activity, model.webModel.url)
                    }
                    OptionsItemType.CHROME_TAB -> {
                        CommonActionsUtils.openUrlExternalTab(activity, model.webModel.url)
                    }
                    // Rate and share both build the store listing address from the running app's
                    // package name, so the address follows whichever package is installed.
                    OptionsItemType.RATE_APP -> {
                        CommonActionsUtils.openUrlExternal(
                            activity,
                            "https://play.google.com/store/apps/details?id=" + activity.packageName
                        )
                    }
                    OptionsItemType.SHARE_APP -> {
                        val url = "https://play.google.com/store/apps/details?id=" + activity.packageName
                        val name = activity.getString(R.string.app_name)
                        // trimIndent drops the blank first and last lines and the shared leading
                        // whitespace, so the shared text starts at the title line.
                        val body = """
                       The ultimate toolkit app ($name)
                       - Book Reading
                       - Result Checking
                       - Quizzes
                       - & More
                       Click blue link to download:
                        $url
                    """.trimIndent()
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
                        sendIntent.putExtra(Intent.EXTRA_TEXT, body)
                        val shareIntent = Intent.createChooser(sendIntent, "Share via")
                        // The check runs on the plain send intent, not the chooser; if no app can
                        // send text/plain, the tap silently does nothing.
                        if (sendIntent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(shareIntent)
                        }
                    }
                    OptionsItemType.WEB_VIEW -> {
                        // WEB_VIEW, OPTIONS and SIM_PACKAGE each pass the model to ActivityUtils
                        // inside an OptionsLauncher, with the numbers 0, 1 and 2 respectively.
                        ActivityUtils.startActivity(
                            activity = activity,
                            destination = WebActivity::class.java,
                            launcher = OptionsLauncher(model,0)
                        )
                    }
                    OptionsItemType.OPTIONS -> {
                        ActivityUtils.startActivity(
                            activity = activity,
                            destination = OptionsActivity::class.java,
                            launcher = OptionsLauncher(model,1)
                        )
                    }
                    // NONE does nothing when the item is tapped.
                    OptionsItemType.NONE -> {}
                    OptionsItemType.DIALOG -> {
                        showDialog(activity,dialogModel = model.dialog)
                    }

                    OptionsItemType.SIM_PACKAGE -> {
                        ActivityUtils.startActivity(
                            activity = activity,
                            destination = AlbeVelActivity::class.java,
                            launcher = OptionsLauncher(model,2)
                        )
                    }

                    else -> {
                        // Any item type not matched above gets an update prompt titled with the
                        // item's own title, whose positive button opens the store listing
                        // externally.
                        val url = "https://play.google.com/store/apps/details?id=" + activity.packageName
                        showDialog(
                            activity, DialogModel(
                                title = model.txtTitle, message = "This feature is available in new version. Please update the app to continue",positiveButtonTitle = "Update App",
                                positiveButtonAction = CommonActionsModel(url, action = CommonActions.URL_EXTERNAL)
                            )
                        )
                    }
                }
                Unit
            }
        }
    }
}
