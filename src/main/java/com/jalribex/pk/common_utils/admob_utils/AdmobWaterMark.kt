/*
 * Mutable watermark settings; both colors default to null, and the default text contains <br>
 * tags.
 */
package com.jalribex.pk.common_utils.admob_utils

data class AdmobWaterMark(
    var enabled: Boolean = true,
    var text: String = "<br>Ad Placeholder<br>",
    var hideOnError: Boolean = true,
    var colorBG: String? = null,
    var colorFG: String? = null,
)
