/*
 * Status flag and optional message, both defaulting to empty values.
 */
package com.jalribex.pk.common_utils.network_utils

data class BasicResponse(
    val status: Boolean = false,
    val message: String? = null,
)
