package utils

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalribex.pk.R

object AppUtils {
    /** Puts [fragment] into the main activity's host frame, with the arguments [args] writes. */
    @JvmStatic
    fun attachFragment(activity: FragmentActivity, fragment: Fragment, args: (Bundle) -> Unit) {
        // Arguments are set before the transaction, so the fragment already has them when it is
        // created.
        fragment.arguments = Bundle().also(args)
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_activity_main, fragment)
            .commit()
    }

    @JvmStatic
    fun logScreen(activity: Activity, screenName: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        // The activity's simple class name, for example "MainActivity".
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
