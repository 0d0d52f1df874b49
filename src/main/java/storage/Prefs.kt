package storage

import android.app.Activity
import android.content.SharedPreferences
import utils.AppUtils

/** The same preferences holder and screen logging as [AppUtils], under the names the web code uses. */
object Prefs {
    var prefs: SharedPreferences?
        get() = AppUtils.sharedPreferences
        set(value) {
            AppUtils.sharedPreferences = value
        }

    fun trackScreen(activity: Activity, screenName: String) = AppUtils.logScreen(activity, screenName)
}
