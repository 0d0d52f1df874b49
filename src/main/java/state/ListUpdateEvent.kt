package state

import com.jalribex.pk.feature_main.domain.models.OptionsModel

/** One state of the options list: loading, the items, or an error message (blank when none). */
data class ListUpdateEvent(
    @JvmField val isLoading: Boolean = false,
    @JvmField val items: List<OptionsModel> = emptyList(),
    @JvmField val errorMessage: String = "",
)
