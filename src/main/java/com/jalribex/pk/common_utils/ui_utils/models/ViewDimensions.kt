/*
 * Margins, size and alpha grouped together to describe one view.
 */
package com.jalribex.pk.common_utils.ui_utils.models

import layout.Margins

data class ViewDimensions(
    val margins: Margins,
    val height: Int,
    val width: Int,
    val alpha: Float
)
