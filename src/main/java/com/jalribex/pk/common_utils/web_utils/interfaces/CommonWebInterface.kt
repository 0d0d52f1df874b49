/*
 * Exposes methods to JavaScript running in a WebView: reloads, cookie and history clearing,
 * toasts, snackbars, dialogs and actions decoded from JSON, link and activity launching, and
 * shared-preference reads and writes. WebView calls @JavascriptInterface methods on a background
 * thread, so methods that touch views or the activity post their work through runOnUiThread. The
 * preference methods share the global prefs, which initSharedPrefs must set before any get or put;
 * otherwise the !! throws.
 */
package com.jalribex.pk.common_utils.web_utils.interfaces

import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import app.util.PackageListUtils
import com.google.gson.Gson
import com.jalribex.pk.common_utils.actions_utils.CommonActionsUtils
import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel
import com.jalribex.pk.common_utils.dialog_utils.DialogModel
import dialogs.showDialog
import navigation.ActivityUtils
import storage.Prefs.prefs

class CommonWebInterface(private val webView: WebView) {

    /**
     * The WebView must have been created with an Activity context; otherwise this cast throws when
     * the bridge is constructed.
     */
    private val activity = webView.context as Activity

    private val gson = Gson()

    companion object {

        const val BRIDGE_NAME = "Android"
    }

    @JavascriptInterface
    fun refreshPage(clearHistory:Boolean=false,clearCookies:Boolean=false){
        // History and cookies are cleared before the reload, so the reloaded page starts without
        // the old back stack or cookies.
        activity.runOnUiThread {
            if(clearHistory){
                webView.clearHistory()
            }
            if(clearCookies){
                clearCookies()
            }
            // Reload the current URL
            webView.reload()
        }
    }

    @JavascriptInterface
    fun clearCookies() {
        // Removes every cookie without a completion callback, then flush writes the cookie store
        // to disk; it touches no view, so it runs on the caller's thread.
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }

    @JavascriptInterface
    fun clearHistory(){
        activity.runOnUiThread {
            webView.clearHistory()
        }
    }

    @JavascriptInterface
    fun finishActivity(){
        activity.runOnUiThread{
            activity.finish()
        }
    }

    @JavascriptInterface
    fun showToast(message: String) {
        activity.runOnUiThread {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    @JavascriptInterface
    fun showSnackBar(message: String) {
        activity.runOnUiThread {
            ActivityUtils.showSnackBar(webView,message)
        }
    }


    @JavascriptInterface
    fun openExternalLink(url:String){

        activity.runOnUiThread {
            CommonActionsUtils.openUrlExternal(activity, url)
        }
    }

    @JavascriptInterface
    fun openChromeTab(url:String){
        activity.runOnUiThread {
            CommonActionsUtils.openUrlExternalTab(activity, url)
        }
    }

    @JavascriptInterface
    fun openActivity(activityPackageName:String){

        activity.runOnUiThread {
            ActivityUtils.openActivity(activity,activityPackageName)
        }
    }


    @JavascriptInterface
    fun showDialog(dialogModel: String){
        try{

            // Decoding happens on the bridge thread; Gson returns null for empty input, which is
            // skipped, and malformed JSON throws and is only printed.
            val dialogJsonModel = gson.fromJson(dialogModel, DialogModel::class.java)
            if(dialogJsonModel!=null){

                activity.runOnUiThread {
                    showDialog(activity, dialogJsonModel)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun commonAction(commonAction: String) {

        activity.runOnUiThread {

            try{
                // Here parsing runs inside the UI-thread block with a new Gson, and the return
                // below leaves only that block.
                val commonActionJsonModel = Gson().fromJson(commonAction, CommonActionsModel::class.java)
                if (commonActionJsonModel == null) {

                    return@runOnUiThread
                }

                CommonActionsUtils.runAction(activity, commonActionJsonModel, webView)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    @JavascriptInterface
    fun putPrefString(key: String, value: String) {
        activity.runOnUiThread {
            // The write is posted to the UI thread; apply updates memory at once and saves to disk
            // in the background.
            val prefsD = prefs!!.edit()
            prefsD.putString(key, value)
            prefsD.apply()
        }
    }

    @JavascriptInterface
    fun putPrefBool(key: String, value: Boolean) {
        activity.runOnUiThread {
            val prefsD = prefs!!.edit()
            prefsD.putBoolean(key, value)
            prefsD.apply()
        }
    }

    @JavascriptInterface
    fun putPrefInt(key: String, value: Int) {
        activity.runOnUiThread {
            val prefsD = prefs!!.edit()
            prefsD.putInt(key, value)
            prefsD.apply()
        }
    }

    @JavascriptInterface
    fun getPrefBool(key: String, defaultValue: Boolean): Boolean {
        // Getters run directly on the bridge thread because their value is returned to JavaScript;
        // a key stored with another type makes SharedPreferences throw ClassCastException.
        return prefs!!.getBoolean(key, defaultValue)
    }

    @JavascriptInterface
    fun getPrefInt(key: String, defaultValue: Int): Int {
        return prefs!!.getInt(key, defaultValue)
    }

    @JavascriptInterface
    fun getPrefString(key: String, defaultValue: String): String {
        // orEmpty ensures JavaScript never receives null.
        return prefs!!.getString(key, defaultValue).orEmpty()
    }

    @JavascriptInterface
    fun initSharedPrefs(){
        // The assignment is posted, so a get called right after this from JavaScript may still
        // find prefs null.
        activity.runOnUiThread {
            val context = activity.applicationContext
            if (prefs == null) {
                prefs =  context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            }
        }
    }

    @JavascriptInterface
    fun toggleStatusBar(){
        activity.runOnUiThread{
            PackageListUtils.toggleFullscreen(activity)
        }
    }

}
