/*
 * Optional light and dark values, with light as the default fallback.
 */
package com.jalribex.pk.common_utils.ui_utils.models

data class ThemeModel(
    val light: String? = null,
    val dark: String? = null,
    val fallBackToLight: Boolean = true
)
