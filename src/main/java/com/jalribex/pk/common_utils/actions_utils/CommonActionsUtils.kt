package com.jalribex.pk.common_utils.actions_utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import app.util.PackageListUtils
import com.jalribex.pk.common_utils.actions_utils.enums.CommonActions
import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel
import dialogs.showDialog
import navigation.ActivityUtils
import org.json.JSONObject
import storage.Prefs

/** The app's link and action helpers. */
object CommonActionsUtils {
    /** Opens [url] outside the app. */
    @JvmStatic
    fun openUrlExternal(activity: Activity, url: String) {
        // This throws ActivityNotFoundException if no app handles the URL, and nothing here
        // catches it.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Opens [url] in a browser tab (a Custom Tabs intent: ACTION_VIEW with a session extra). */
    @JvmStatic
    fun openUrlExternalTab(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A null session binder requests a Custom Tab with no session. A browser without Custom
        // Tabs support handles it as a plain view intent.
        intent.putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
        activity.startActivity(intent)
    }

    /**
     * Runs [model]'s action. Preferences: data1 is the key, data2 the value to put, or for GET_PREF_*
     * the JavaScript function of [webView] that receives the value. A snackbar shows on [webView] if
     * given, else on the activity's content.
     */
    @JvmStatic
    @JvmOverloads
    fun runAction(context: Context, model: CommonActionsModel, webView: WebView? = null) {
        // context must be an Activity, or this cast throws.
        val activity = context as Activity
        val prefs = Prefs.prefs
        when (model.action) {
            CommonActions.DIALOG -> model.dialogModel?.let { showDialog(activity, it) }
            CommonActions.TOAST -> Toast.makeText(activity, model.data1, Toast.LENGTH_SHORT).show()
            // Without a webView, android.R.id.content is the activity's content root.
            CommonActions.SNACK_BAR -> ActivityUtils.showSnackBar(webView ?: activity.findViewById<View>(android.R.id.content)!!, model.data1.orEmpty())
            CommonActions.FINISH_ACTIVITY -> activity.finish()
            CommonActions.TOGGLE_STATUS_BAR -> PackageListUtils.toggleFullscreen(activity)
            CommonActions.OPEN_ACTIVITY -> ActivityUtils.openActivity(activity, model.data1!!)
            // toBoolean gives true only for "true", ignoring case. Any other text, or null, stores
            // false.
            CommonActions.PUT_PREF_BOOL -> prefs!!.edit().putBoolean(model.data1, model.data2.toBoolean()).apply()
            // A missing data2 throws NullPointerException, and non-numeric text throws
            // NumberFormatException.
            CommonActions.PUT_PREF_INT -> prefs!!.edit().putInt(model.data1, model.data2!!.toInt()).apply()
            CommonActions.PUT_PREF_STRING -> prefs!!.edit().putString(model.data1, model.data2).apply()
            CommonActions.GET_PREF_BOOL, CommonActions.GET_PREF_INT, CommonActions.GET_PREF_STRING -> {
                val value = prefs!!.all[model.data1]
                // Strings are quoted as JSON literals, and other values use their string form. For
                // example, data2 "onPref" with a stored 3 runs onPref(3), and a missing key gives
                // onPref(null). Without a webView nothing runs.
                webView?.evaluateJavascript("${model.data2}(${if (value is String) JSONObject.quote(value) else value})", null)
            }
            CommonActions.URL_EXTERNAL -> openUrlExternal(activity, model.data1!!)
            CommonActions.URL_EXTERNAL_TAB -> openUrlExternalTab(activity, model.data1!!)
            CommonActions.NONE -> {}
        }
    }
}
