/*
 * Holds one slider entry: an optional image string and optional data text.
 */
package com.jalribex.pk.common_utils.views_utils.view_pager_utils.models

data class SliderModel(
    val image: String? = null,
    val data: String? = null
)
