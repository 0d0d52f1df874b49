package albevel.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.ui.PackagesAdapter;

import androidx.fragment.app.Fragment;

import packages.PackagesViewModel;

import bindings.PackagesBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows the packages for one period; the lazy fields defer inflation, view model lookup and
 * adapter creation until first use.
 */
public final class PackagesListFragment extends Fragment {
    public final Lazy adapter;
    public final Lazy binding;
    public String period;
    public final Lazy viewModel;

    /** Used when the system makes the page anew; its period comes back with the arguments. */
    public PackagesListFragment() {
        this(null);
    }

    public PackagesListFragment(String period) {
        this.period = period;
        Bundle arguments = new Bundle();
        arguments.putString("period", period);
        setArguments(arguments);
        LazyInitializer lazyInitializer = new LazyInitializer(this, 0);
        this.binding = LazyKt.lazy(lazyInitializer);
        LazyInitializer lazyInitializer2 = new LazyInitializer(this, 1);
        this.viewModel = LazyKt.lazy(lazyInitializer2);
        LazyInitializer lazyInitializer3 = new LazyInitializer(this, 2);
        this.adapter = LazyKt.lazy(lazyInitializer3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.period = requireArguments().getString("period");
        ((PackagesBinding) this.binding.getValue()).recyclerView.setAdapter((PackagesAdapter) this.adapter.getValue());
        LiveData packagesLiveData = FlowLiveDataConversions.asLiveData(((PackagesViewModel) this.viewModel.getValue()).packagesState);
        // Observing with the fragment as lifecycle owner drops the observer when this fragment is
        // destroyed, while the host activity lives on.
        packagesLiveData.observe(this, new CallbackObserver(0, new MultiCallback(this, 0)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FrameLayout root = ((PackagesBinding) this.binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
