/*
 * Bundles a refresh layout, a circular and a linear progress indicator, an extended floating
 * action button and a WebCallbacks instance into one value with read-only references, so they can
 * be passed together.
 */
package com.jalribex.pk.common_utils.web_utils.models

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator

import callbacks.WebCallbacks

data class WebManagerModel(
    val swipeToRefreshLayout: SwipeRefreshLayout,
    val circularLoader: CircularProgressIndicator,
    val horizontalLoader: LinearProgressIndicator,
    val fab: ExtendedFloatingActionButton,
    val callBacks: WebCallbacks
)
