/*
 * Handles view clicks by branching on kind and casting first and second to the types that branch
 * expects. The branches show a how-to dialog, open an ad's URL, run a web screen's fab action, or
 * show an interstitial ad for an option. The secondary constructor fixes kind 0 for the dialog
 * case. A kind passed with mismatched arguments only fails at the casts when clicked.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import app.options.OptionsAdapter
import app.web.WebScreen
import com.jalribex.pk.common_utils.actions_utils.CommonActionsUtils
import com.jalribex.pk.common_utils.admob_utils.AddViewOnEnd
import com.jalribex.pk.common_utils.admob_utils.AdmobCustomAd
import com.jalribex.pk.common_utils.admob_utils.loadAndShowInterstitialAdWithProgressDialog
import com.jalribex.pk.common_utils.dialog_utils.DialogModel
import com.jalribex.pk.feature_main.domain.models.OptionsModel
import dialogs.showDialog
import items.HowToContent

/** Shared click listener: [kind] picks the action and how [first] and [second] are read. */
class ActionClickListener(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : View.OnClickListener {

    /**
     * Ignores the adapter; stores the content as first and the activity as second under kind 0, so
     * onClick takes the dialog branch.
     */
    constructor(
        adapter: PackagesAdapter,
        htmlContent: HowToContent,
        activity: Activity
    ) : this(htmlContent, 0, activity)

    override fun onClick(v: View?) {
        // Any kind other than 0, 1 or 2 reaches the else branch, so it must come with an
        // OptionsAdapter and an OptionsModel.
        when (kind) {
            0 -> {
                val htmlContent = first as HowToContent
                val activity = second as Activity
                // The content fields are inserted into the HTML unescaped, so any markup they
                // contain is kept.
                val message = """
                <h2>Description</h2>
                ${htmlContent.description}
                <br>
                <br>
                <h2>Steps</h2>
                 ${htmlContent.steps}
                 
                 <h2>Terms & Conditions</h2>
                 ${htmlContent.terms}
                
            """.trimIndent()

                showDialog(activity,
                    DialogModel(
                        true, true, true, null, "How To Subscribe", message, "Okay",
                        null, null, null, null, null
                    )
                )
            }
            1 -> {
                val ad = first as AdmobCustomAd
                val layout = second as LinearLayout
                val url = ad.url
                // The layout's context launches the intent and shows the toast.
                val context = layout.context
                try {
                    // A failure to start the view intent, such as no app handling the URL, is
                    // logged and reported with a short toast.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Unable to Open...", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val context = first as Context
                val screen = second as WebScreen
                // The fab action comes from the screen's web model and runs against that same
                // screen's web view.
                CommonActionsUtils.runAction(context, screen.webModel.fabAction, screen.webView)
            }
            else -> {
                val adapter = first as OptionsAdapter
                val optionsModel = second as OptionsModel
                // The adapter's context must be an Activity because the interstitial helper is
                // called on an Activity.
                val activity = adapter.context as Activity
                // AddViewOnEnd is built from the option, 3 and the activity and passed with the
                // main_actions key.
                activity.loadAndShowInterstitialAdWithProgressDialog("main_actions", AddViewOnEnd(optionsModel, 3, activity))
            }
        }
    }
}
