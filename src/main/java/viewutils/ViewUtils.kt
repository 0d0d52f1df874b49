package viewutils

import android.view.View
import android.widget.ImageView
import app.util.PackageListUtils

fun View.gone() = PackageListUtils.hide(this)

fun View.visible() = PackageListUtils.show(this)

fun ImageView.loadImage(url: String?) = PackageListUtils.loadImage(this, url)
