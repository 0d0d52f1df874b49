@file:JvmName("ViewUtils")

package viewutils

import android.view.View
import android.widget.ImageView
import app.util.PackageListUtils

fun View.gone() = PackageListUtils.hide(this)

fun View.visible() = PackageListUtils.show(this)

fun ImageView.loadImage(url: String?) = PackageListUtils.loadImage(this, url)

/** Makes a clickable view focusable as well (View.FOCUSABLE is API 26, so callers check the version first). */
fun View.setDefaultPointer() {
    // FOCUSABLE sets the view focusable outright rather than FOCUSABLE_AUTO.
    focusable = View.FOCUSABLE
}
