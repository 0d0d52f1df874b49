package factory

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import repository.Repository
import viewmodels.MainViewModel

/**
 * Makes the MainViewModel over [repository], with the options list JSON the screen was opened with
 * (extra "options_list"). [kind] is the merged-class number its callers pass.
 */
class ModelFactory(private val repository: Repository, @Suppress("UNUSED_PARAMETER") kind: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val viewModel = MainViewModel(repository)
        // DEFAULT_ARGS_KEY holds the owner's arguments; without them or the key, optionsJson stays
        // null.
        viewModel.optionsJson = extras[DEFAULT_ARGS_KEY]?.getString("options_list")
        // A MainViewModel is built for any class asked for; cast throws ClassCastException for
        // another type.
        return modelClass.cast(viewModel)!!
    }
}
