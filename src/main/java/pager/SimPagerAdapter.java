package pager;

import albevel.ui.PackagesListFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** One page per package period, in tab order. */
public final class SimPagerAdapter extends FragmentStateAdapter {
    /**
     * Order and length must match TabStrategy.TITLES, since the tab at a position titles the page
     * at that position.
     */
    private static final String[] PERIODS = {"daily", "weekly", "monthly", "other"};

    public SimPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // position stays within 0 to 3 because getItemCount is this array's length.
        return new PackagesListFragment(PERIODS[position]);
    }

    @Override
    public int getItemCount() {
        return PERIODS.length;
    }
}
