package items

/** One package of a network as read from res/raw/mobile_packages, with its logo drawable. */
data class HowToContent(
    val id: Int,
    val data: String,
    val description: String,
    val logo: Int,
    val offNetMinutes: String,
    val onNetMinutes: String,
    val packageName: String,
    val price: String,
    val sms: String,
    val steps: String,
    val terms: String,
    val validity: String
)
