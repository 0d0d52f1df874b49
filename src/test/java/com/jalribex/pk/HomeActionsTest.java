package com.jalribex.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalribex.pk.common_utils.web_utils.WebActivity;
import com.jalribex.pk.common_utils.web_utils.models.WebModel;
import com.jalribex.pk.feature_main.domain.models.OptionsModel;
import com.jalribex.pk.feature_main.presentation.activities.MainActivity;
import com.jalribex.pk.feature_main.presentation.activities.OptionsActivity;
import com.jalribex.pk.feature_sim_packages.presentation.activities.AlbeVelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.options.OptionsAdapter;
import storage.Prefs;

/** Tapping a home item runs its action; OptionsActivity shows the item's sub-list. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    /** Binds the grid's item at [position] in a fresh holder and taps it, then lets the ad flow finish. */
    private static Intent tap(MainActivity activity, int position) {
        RecyclerView grid = HomeScreenTest.grid(activity);
        RecyclerView.Adapter adapter = grid.getAdapter();
        // A fresh holder bound directly gets the click listener without waiting for the grid to
        // lay out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        // Advancing the main looper's clock runs delayed posts. getNextStartedActivity removes the
        // intent it returns, so each tap sees only its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachItemTypeRunsItsAction() {
        MainActivity activity = HomeScreenTest.start();
        // Positions follow the home list that HomeScreenTest.start loads. Position 3 opens the SIM
        // package screen for the jazz network.
        Intent sim = tap(activity, 3);
        assertEquals(AlbeVelActivity.class.getName(), sim.getComponent().getClassName());
        assertEquals("jazz", sim.getStringExtra("network_type"));

        Intent web = tap(activity, 7);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(((WebModel) web.getSerializableExtra("WEB_MODEL")).getUrl().startsWith("data:text/html,"));

        // The about item opens a dialog and starts no activity.
        assertNull(tap(activity, 8));
        assertEquals("About", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());

        Intent rate = tap(activity, 9);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jalribex.pk", rate.getDataString());

        // Registers a text/plain ACTION_SEND handler for the share item's chooser to find.
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "com.example.chat";
        chat.activityInfo.name = "com.example.chat.Share";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);
        Intent share = tap(activity, 10);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.jalribex.pk"));

        // Position 11 opens a plain view intent without a custom tabs session. Position 12 carries
        // the session extra.
        Intent link = tap(activity, 11);
        assertEquals("https://www.example.com/", link.getDataString());
        assertTrue(!link.hasExtra("android.support.customtabs.extra.SESSION"));
        Intent tab = tap(activity, 12);
        assertEquals("https://www.example.com/", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        // the text header does nothing when tapped
        assertNull(tap(activity, 0));
    }

    @Test
    public void optionsItemOpensItsSubListInOptionsActivity() {
        MainActivity activity = HomeScreenTest.start();
        Intent intent = tap(activity, 6);
        assertEquals(OptionsActivity.class.getName(), intent.getComponent().getClassName());
        // The sub-list travels in this intent, so the same intent is passed in to build the
        // activity.
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
        OptionsAdapter adapter = (OptionsAdapter) options.adapter$delegate.getValue();
        assertEquals(2, adapter.getItemCount());
        assertEquals("Call Packages", ((OptionsModel) adapter.items.get(0)).getTxtTitle());
    }

    @Test
    public void optionsActivityFallsBackToTheStoredListOrNone() {
        Robolectric.buildActivity(MainActivity.class); // the Application is up
        // commit() writes synchronously, so the activity built next sees the key removed.
        Prefs.prefs.edit().remove("options_list").commit();
        OptionsActivity empty = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        assertEquals(0, ((OptionsAdapter) empty.adapter$delegate.getValue()).getItemCount());

        // Without an intent extra, OptionsActivity reads its list from this stored JSON.
        Prefs.prefs.edit().putString("options_list", "[{\"txtTitle\":\"Stored\",\"layoutType\":\"ITEM_FOUR\"}]").commit();
        OptionsActivity stored = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        OptionsAdapter adapter = (OptionsAdapter) stored.adapter$delegate.getValue();
        assertEquals("Stored", ((OptionsModel) adapter.items.get(0)).getTxtTitle());
    }
}
