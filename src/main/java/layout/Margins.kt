package layout

/** Margins of one view in pixels; null leaves that margin as it is. */
data class Margins(
    val top: Float? = null,
    val bottom: Float? = null,
    val left: Float? = null,
    val right: Float? = null,
)
