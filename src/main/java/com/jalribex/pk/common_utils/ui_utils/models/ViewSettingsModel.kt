package com.jalribex.pk.common_utils.ui_utils.models

/** Per-view styling from the database: background and text colour per theme, and dimensions. */
data class ViewSettingsModel(
    val backgroundColor: ThemeModel? = null,
    val textColor: ThemeModel? = null,
    val dimensions: ViewDimensions? = null,
)
