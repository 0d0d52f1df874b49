package navigation

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar

object ActivityUtils {
    /** Starts [destination] with an Intent that [launcher] may fill first. */
    @JvmStatic
    fun startActivity(activity: Activity, destination: Class<*>, launcher: (Intent) -> Unit = {}) {
        val intent = Intent(activity, destination)
        // launcher runs before startActivity, so the extras it adds reach the started activity.
        launcher(intent)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openActivity(activity: Activity, destination: Class<*>, vararg extras: Pair<String, String>) {
        // A repeated key keeps the last pair's value, since putExtra overwrites.
        startActivity(activity, destination) { intent -> extras.forEach { intent.putExtra(it.first, it.second) } }
    }

    /** Opens the activity named by its class name (a web page may ask for it). */
    @JvmStatic
    fun openActivity(activity: Activity, className: String) {
        // An unknown class name throws ClassNotFoundException, and nothing here catches it.
        startActivity(activity, Class.forName(className))
    }

    @JvmStatic
    fun showSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}
