package storage

import android.content.SharedPreferences

/** The app's preferences ("pref"), set by the Application. */
object Prefs {
    /**
     * Null until the Application sets it, so earlier readers get null.
     */
    @JvmField
    var prefs: SharedPreferences? = null
}
