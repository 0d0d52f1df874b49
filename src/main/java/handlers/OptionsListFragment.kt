package handlers

import albevel.ui.CallbackObserver
import albevel.ui.MultiCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.options.OptionsAdapter
import bindings.FragmentOptionsListBinding
import factory.ModelFactory
import repository.Repository
import source.DataSource
import viewmodels.MainViewModel

/**
 * The options list of the main screen: loads the database node named by the argument "base_path"
 * into the activity's MainViewModel and shows its items in a grid.
 */
class OptionsListFragment : Fragment() {
    /**
     * Inflated once per fragment instance, so a recreated view reuses the same binding.
     */
    @JvmField
    val binding: Lazy<FragmentOptionsListBinding> = lazy { FragmentOptionsListBinding.inflate(layoutInflater) }

    @JvmField
    val adapter: Lazy<OptionsAdapter> = lazy { OptionsAdapter(requireActivity(), viewModel) }

    private val viewModel by lazy {
        // Scoped to the activity, so its fragments share one MainViewModel; the factory runs only
        // for the first.
        ViewModelProvider(requireActivity(), ModelFactory(Repository(DataSource(6)), 1))[MainViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.value.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so the observer ends with the view, not the fragment.
        viewModel.dataFlow.asLiveData().observe(viewLifecycleOwner, CallbackObserver(2, MultiCallback(this, 6)))
        // The "base_path" argument is required; without it this throws NullPointerException.
        viewModel.loadOptions(requireArguments().getString("base_path")!!)
    }
}
