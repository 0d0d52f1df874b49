package storage

import android.app.Activity
import android.content.SharedPreferences
import D3.PrefsHolder
import utils.AppUtils

/** The preferences holder ([PrefsHolder]) and screen logging ([AppUtils]) under the names the web code uses. */
object Prefs {
    var prefs: SharedPreferences?
        get() = PrefsHolder.prefs
        set(value) {
            PrefsHolder.prefs = value
        }

    fun trackScreen(activity: Activity, screenName: String) = AppUtils.logScreen(activity, screenName)
}
