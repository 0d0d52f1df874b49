/*
 * Holds the data for one options entry: an image or image resource with its scale, title, info and
 * optional badge text, optional slider items and settings, view settings, layout and item kinds, a
 * web model, a dialog and nested child entries. Every property has a default.
 */
package com.jalribex.pk.feature_main.domain.models

import android.widget.ImageView
import com.jalribex.pk.common_utils.dialog_utils.DialogModel
import com.jalribex.pk.common_utils.ui_utils.models.ViewSettingsModel
import com.jalribex.pk.common_utils.views_utils.view_pager_utils.models.SliderModel
import com.jalribex.pk.common_utils.views_utils.view_pager_utils.models.SliderSettingsModel
import com.jalribex.pk.common_utils.web_utils.models.WebModel
import com.jalribex.pk.feature_main.domain.enums.OptionsItemLayoutType
import com.jalribex.pk.feature_main.domain.enums.OptionsItemType

/**
 * The default id is the creation time in milliseconds as text, so entries made in the same
 * millisecond get equal ids. copy() keeps the same mutable optionsList.
 */
data class OptionsModel(
    val id: String = System.currentTimeMillis().toString(),
    val spanSize: Int = 1,
    val image: String = "",
    val imageScale: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    val imageRes: Int? = null,
    val txtTitle: String = "",
    val txtInfo: String = "",
    val badgeText: String? = null,
    val network: String = "",

    val sliderItems: List<SliderModel>? = null,
    val sliderSettings: SliderSettingsModel = SliderSettingsModel(),
    val shouldShowSliderIndicators: Boolean = true,

    val viewSettings: ViewSettingsModel = ViewSettingsModel(),

    val layoutType: OptionsItemLayoutType = OptionsItemLayoutType.TEXT_VIEW,
    val itemType: OptionsItemType = OptionsItemType.NONE,

    val webModel: WebModel = WebModel(),
    val dialog: DialogModel = DialogModel(),
    val optionsList: MutableList<OptionsModel> = mutableListOf(),
)
