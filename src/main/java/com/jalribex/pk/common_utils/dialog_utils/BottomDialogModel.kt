/*
 * Immutable description of a bottom dialog: optional image fields, texts and three button slots,
 * each made of a title, a CommonActionsModel and a dismiss flag.
 */
package com.jalribex.pk.common_utils.dialog_utils

import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel

/**
 * By default the dialog is shown and cancellable, every nullable field is null and every dismiss
 * flag is true.
 */
data class BottomDialogModel(
    val show: Boolean = true,
    val cancellable: Boolean = true,
    val imageResource: Int? = null,
    val image: String? = null,
    val title: String? = null,
    val message: String? = null,
    val positiveButtonTitle: String? = null,
    val positiveButtonAction: CommonActionsModel? = null,
    val positiveActionDismissible: Boolean = true,
    val negativeButtonTitle: String? = null,
    val negativeButtonAction: CommonActionsModel? = null,
    val negativeActionDismissible: Boolean = true,
    val neutralButtonTitle: String? = null,
    val neutralButtonAction: CommonActionsModel? = null,
    val neutralActionDismissible: Boolean = true
)
