/*
 * Holds the settings for one dialog: three display flags, optional image, title and message text,
 * and three buttons that each pair an optional title with an optional action.
 */
package com.jalribex.pk.common_utils.dialog_utils

import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel
import java.io.Serializable

/**
 * Every parameter has a default, so DialogModel() gives a centered, shown, cancellable dialog with
 * no content or buttons.
 */
data class DialogModel(
    val centeredStyle: Boolean = true,

    val show: Boolean = true,

    val cancellable: Boolean = true,

    val image: String? = null,

    val title: String? = null,

    val message: String? = null,

    val positiveButtonTitle: String? = null,

    val positiveButtonAction: CommonActionsModel? = null,

    val negativeButtonTitle: String? = null,

    val negativeButtonAction: CommonActionsModel? = null,

    val neutralButtonTitle: String? = null,

    val neutralButtonAction: CommonActionsModel? = null
) : Serializable
