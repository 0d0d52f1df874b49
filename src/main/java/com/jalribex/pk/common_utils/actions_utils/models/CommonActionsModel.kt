/*
 * Bundles an action, which defaults to NONE, with two optional strings and an optional dialog
 * model, and declares Serializable.
 */
package com.jalribex.pk.common_utils.actions_utils.models

import com.jalribex.pk.common_utils.actions_utils.enums.CommonActions
import com.jalribex.pk.common_utils.dialog_utils.DialogModel

import java.io.Serializable

data class CommonActionsModel(
    val data1:String?=null,
    val data2:String?=null,
    val dialogModel: DialogModel?=null,
    val action: CommonActions= CommonActions.NONE,
): Serializable {
}
