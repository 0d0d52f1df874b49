package viewfinder

import android.view.View
import android.view.ViewGroup

/** View-binding lookup: the first view with the id among the root's descendants (the root itself is not matched). */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            // findViewById also matches the child itself, so direct children can match and only
            // rootView is skipped.
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
