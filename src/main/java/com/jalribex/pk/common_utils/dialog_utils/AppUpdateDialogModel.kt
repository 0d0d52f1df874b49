/*
 * Immutable holder for an update prompt's texts, link and flags; every field has a default value.
 */
package com.jalribex.pk.common_utils.dialog_utils

data class AppUpdateDialogModel(
    val title: String = "",
    val message: String = "",
    val updateLink: String = "",
    val cancellable: Boolean = false,
    val ignoreVersionsList: List<Int> = arrayListOf(),
    val forceUpdate: Boolean = true
)
