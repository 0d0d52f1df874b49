package simui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalribex.pk.R;
import com.jalribex.pk.feature_sim_packages.presentation.activities.AlbeVelActivity;

import databinding.ActivitySimPackagesBinding;
import functions.NoArgFunction;
import packages.PackagesViewModel;

/**
 * kind 0 inflates and binds the sim packages layout, any other kind obtains the view model.
 */
public final class AlbeVelActivityFunction implements NoArgFunction {
    public final int kind;
    public final AlbeVelActivity activity;

    public AlbeVelActivityFunction(AlbeVelActivity albeVelActivity, int kind) {
        this.kind = kind;
        this.activity = albeVelActivity;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            // Inflated with no parent and not attached; the caller has to attach the root itself.
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_sim_packages, null, false);
            TabLayout tabLayout = inflate.findViewById(R.id.tabLayout);
            ViewPager2 viewPager = inflate.findViewById(R.id.simViewPager);
            // Both views are required; when both are missing, the message names tabLayout, which
            // is checked first.
            if (tabLayout == null || viewPager == null) {
                int missingId = tabLayout == null ? R.id.tabLayout : R.id.simViewPager;
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivitySimPackagesBinding((LinearLayout) inflate, tabLayout, viewPager);
        }
        // ViewModelProvider returns the same PackagesViewModel for this activity across
        // configuration changes.
        return new ViewModelProvider(this.activity).get(PackagesViewModel.class);
    }
}
