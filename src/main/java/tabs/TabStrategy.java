package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Titles the tabs of the sim packages pager, one per period. */
public final class TabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    private static final String[] TITLES = {"Daily", "Weekly", "Monthly", "Other"};
    public final int kind;

    public TabStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position stays below four because the pager has one page per entry of TITLES.
        tab.setText(TITLES[position]);
    }
}
