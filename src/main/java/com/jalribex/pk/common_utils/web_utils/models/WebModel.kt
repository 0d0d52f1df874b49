/*
 * Holds configuration values for a web page as a Serializable value where every property has a
 * default, so callers can name only the fields they change and pass the whole set along.
 */
package com.jalribex.pk.common_utils.web_utils.models

import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel
import com.jalribex.pk.common_utils.web_utils.enums.WebErrorType
import com.jalribex.pk.common_utils.web_utils.enums.WebLoadingType

import java.io.Serializable

/**
 * Java serialization needs every property's runtime type to be serializable; enums are by default,
 * and each instance built without externalUrls gets its own new list.
 */
data class WebModel(
    val url: String = "",
    val script: String = "",
    val userAgent: String? = null,
    val loadingType: WebLoadingType = WebLoadingType.CIRCULAR,
    val hideWhileLoading: Boolean = false,
    val fabText: String? = null,
    val fabIcon: String? = null,
    val fabAnimationInterval: Long = 15000L,
    val fabAnimationDuration: Long = 5000L,
    val fabAction: CommonActionsModel = CommonActionsModel(),
    val errorType: WebErrorType = WebErrorType.DEFAULT,
    val externalUrls: List<String> = mutableListOf(),
    val cache: Boolean = true,
    val javaScript: Boolean = true,
    val loadsImagesAutomatically: Boolean = true,
    val domStorageEnabled: Boolean = true,
    val finishOnBackPress: Boolean = false,
    val zoomable: Boolean = false,
    val allowDownloads: Boolean = true,
    val finishAfterDownloading: Boolean = false
) : Serializable
