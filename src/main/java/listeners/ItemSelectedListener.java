package listeners;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.jalribex.pk.common_utils.admob_utils.NoOpCallback;
import com.jalribex.pk.feature_main.presentation.activities.MainActivity;

import handlers.OptionsListFragment;
import utils.AppUtils;

/** Bottom navigation: the home item shows the options list again. */
public final class ItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public final int kind;

    public ItemSelectedListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Every item selection replaces the host frame with a new OptionsListFragment; which item
        // was picked is not checked.
        AppUtils.attachFragment(this.activity, new OptionsListFragment(), new NoOpCallback(this.kind));
        // true makes the bar show the item as selected.
        return true;
    }
}
