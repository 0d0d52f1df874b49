package storage

import android.app.Activity
import android.content.SharedPreferences
import utils.AppUtils

/** The app's preferences ("pref", set by the Application), and screen logging ([AppUtils]) under the name the web code uses. */
object Prefs {
    @JvmField
    var prefs: SharedPreferences? = null

    fun trackScreen(activity: Activity, screenName: String) = AppUtils.logScreen(activity, screenName)
}
