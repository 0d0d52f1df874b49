package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.Repository
import state.ListUpdateEvent

class MainViewModel(private val repository: Repository) : ViewModel() {
    @JvmField
    val dataFlow = MutableStateFlow(ListUpdateEvent())

    /** JSON of the options list this screen shows (OptionsActivity), when it was handed one. */
    @JvmField
    var optionsJson: String? = null

    fun loadOptions(path: String) {
        // The collection is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            // Each event replaces the last one; a StateFlow drops a value equal to the current
            // one.
            repository.getOptions(path).collect { dataFlow.value = it }
        }
    }
}
