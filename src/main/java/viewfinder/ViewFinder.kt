package viewfinder

import android.view.View
import views.DialogHelper

object ViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = DialogHelper.findChildView(rootView, id)
}
