package databinding;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Views of the sim packages layout: the period tabs over their pager. */
public final class ActivitySimPackagesBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 simViewPager;

    /**
     * Stores the three views as given; no lookup or null check happens here.
     */
    public ActivitySimPackagesBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 simViewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.simViewPager = simViewPager;
    }
}
