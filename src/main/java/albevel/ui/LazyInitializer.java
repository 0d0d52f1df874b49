package albevel.ui;

import functions.NoArgFunction;

import kotlin.jvm.internal.Intrinsics;

import com.jalribex.pk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PackagesAdapter;

import viewfinder.ViewFinder;

import com.jalribex.pk.feature_sim_packages.presentation.activities.AlbeVelActivity;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

import packages.PackagesViewModel;

import bindings.PackagesBinding;

import java.util.ArrayList;

/**
 * Lazy factory for one fragment's values: case 0 builds the view binding, case 1 fetches the
 * shared view model, any other case builds the adapter.
 */
public final class LazyInitializer implements NoArgFunction {

    public final int caseId;

    public final PackagesListFragment fragment;

    public LazyInitializer(PackagesListFragment packagesListFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = packagesListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                final Fragment packagesListFragment = this.fragment;
                Intrinsics.checkNotNullParameter(packagesListFragment, "this$0");
                LayoutInflater inflater = packagesListFragment.getLayoutInflater();
                // The inflater is cached on the fragment so later calls reuse it.
                if (inflater == null) {
                    inflater = packagesListFragment.onGetLayoutInflater(null);
                }
                // Inflated with no parent and without attaching; the returned binding's root is
                // handed back from onCreateView.
                View view = inflater.inflate(R.layout.fragment_packages, null, false);
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
                if (recyclerView == null) {
                    // Fails fast with the resource name when the layout lacks the recycler view,
                    // rather than returning a binding that holds null.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
                }
                return new PackagesBinding((FrameLayout) view, recyclerView);
            case 1:
                final Fragment packagesListFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(packagesListFragment2, "this$0");
                // The view model comes from the host activity, so every period fragment shares the
                // same packages state; the host must be a AlbeVelActivity.
                return (PackagesViewModel) ((AlbeVelActivity) packagesListFragment2.requireActivity()).viewModel$delegate.getValue();
            default:
                final Fragment packagesListFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(packagesListFragment3, "this$0");
                FragmentActivity host = packagesListFragment3.requireActivity();
                PackagesAdapter packagesAdapter = new PackagesAdapter();
                packagesAdapter.host = host;
                packagesAdapter.items = new ArrayList<>();
                return packagesAdapter;
        }
    }
}
