package model

import items.HowToContent

/** The packages of one network by period; isLoading holds until the first load is published. */
data class PackagesData(
    val isLoading: Boolean,
    @JvmField val daily: List<HowToContent>,
    @JvmField val weekly: List<HowToContent>,
    @JvmField val monthly: List<HowToContent>,
    @JvmField val other: List<HowToContent>
)
