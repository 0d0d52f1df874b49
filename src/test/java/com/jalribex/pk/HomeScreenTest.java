package com.jalribex.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalribex.pk.feature_main.presentation.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import handlers.OptionsListFragment;
import storage.Prefs;
import viewmodels.MainViewModel;

/** The app's start, the home grid from the database, the update dialog, back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Idling the main looper after setup runs the start-up work posted to the main thread, so each
     * test sees the screen after loading rather than during it.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The cast fails with ClassCastException if the nav host holds any fragment other than
     * OptionsListFragment; binding is read through its lazy holder.
     */
    static RecyclerView grid(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return ((OptionsListFragment) fragment).binding.getValue().recyclerView;
    }

    @Test
    public void startSetsUpThePreferencesAndAttachesTheOptionsList() {
        MainActivity activity = start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof PkApplication);
        assertNotNull(Prefs.prefs);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        assertEquals("options", fragment.requireArguments().getString("base_path"));
    }

    @Test
    public void homeGridFillsFromTheDatabaseAfterTheLoadingOverlay() {
        MainActivity activity = start();
        RecyclerView grid = grid(activity);
        assertEquals(13, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.getBinding().nativeFrame.getVisibility());
        // span per item from OptionsModel.spanSize: the text header spans the row, a network card one column
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        assertEquals(3, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(2));

        // From Java, the Kotlin property delegated with `by` is reached through its `$delegate`
        // backing field.
        MainViewModel viewModel = (MainViewModel) activity.viewModel$delegate.getValue();
        // loadOptions marks the state as loading at once, and the results only land when the main
        // looper runs. So until the idle below, the overlay is visible with the status text.
        viewModel.loadOptions("options");
        assertTrue(viewModel.dataFlow.getValue().isLoading);
        assertEquals(View.VISIBLE, activity.getBinding().nativeFrame.getVisibility());
        assertEquals("Please wait loading...", activity.getBinding().progressLayout.tvStatus.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.getBinding().nativeFrame.getVisibility());
    }

    @Test
    public void updateDialogShowsOnStart() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update available", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Moving the clock 2000 ms ends the two-second window, so the next press counts as a first
        // press again and shows the toast instead of finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadErrorOpensTheBottomSheetWhoseRetryReopensMain() {
        // Pointing the database at a file that does not exist makes the home load fail. The
        // finally block clears the property so later tests in the same JVM read the normal data.
        System.setProperty("firebase.database.file", "target/no-such-database.json");
        try {
            MainActivity activity = start();
            BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
            assertEquals("Ohhhhh Noooo!!", ((TextView) sheet.findViewById(R.id.txt_title)).getText().toString());
            // With nothing loaded the adapter may not be set at all; a null adapter counts as zero
            // items.
            assertEquals(0, grid(activity).getAdapter() == null ? 0 : grid(activity).getAdapter().getItemCount());
            sheet.findViewById(R.id.btn_positive).performClick();
            assertFalse(sheet.isShowing());
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("firebase.database.file");
        }
    }
}
