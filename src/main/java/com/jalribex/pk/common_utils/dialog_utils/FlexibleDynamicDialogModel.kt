/*
 * Bundles a bottom-sheet model and a default dialog model with a type and a show-once flag; every
 * field is defaulted, starting with DEFAULT type and showOnce true.
 */
package com.jalribex.pk.common_utils.dialog_utils

data class FlexibleDynamicDialogModel(
    val type: FlexibleDynamicDialogType = FlexibleDynamicDialogType.DEFAULT,

    val showOnce: Boolean = true,

    val bottomSheetDialog: BottomDialogModel = BottomDialogModel(),

    val defaultDialog: DialogModel = DialogModel()
)
