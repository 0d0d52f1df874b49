package com.jalribex.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalribex.pk.common_utils.actions_utils.enums.CommonActions;
import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel;
import com.jalribex.pk.common_utils.admob_utils.DialogCallbackAction;
import com.jalribex.pk.common_utils.dialog_utils.AppUpdateDialogModel;
import com.jalribex.pk.common_utils.dialog_utils.DialogModel;
import com.jalribex.pk.common_utils.dialog_utils.FlexibleDynamicDialogModel;
import com.jalribex.pk.common_utils.dialog_utils.FlexibleDynamicDialogType;
import com.jalribex.pk.feature_main.domain.enums.OptionsItemLayoutType;
import com.jalribex.pk.feature_main.domain.models.OptionsModel;
import com.jalribex.pk.feature_main.presentation.activities.OptionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.options.ItemFiveViewHolder;
import app.options.ItemFourViewHolder;
import app.options.ItemOneViewHolder;
import app.options.ItemThreeViewHolder;
import app.options.ItemTwoViewHolder;
import app.options.OptionsAdapter;
import app.options.SliderViewHolder;
import app.options.TextViewHolder;
import app.ui.PackagesDiffItem;
import com.jalribex.pk.common_utils.ui_utils.UiUtils;
import dialogs.DialogHelper;
import kotlin.Unit;
import storage.Prefs;
import viewmodels.MainViewModel;

/** The rules the home jobs rest on: item layout by type, diff, dialogs and their buttons, show-once. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    /**
     * A fresh activity for each test, since JUnit builds a new instance per test method.
     */
    private final OptionsActivity activity = Robolectric.buildActivity(OptionsActivity.class).setup().get();

    private static OptionsModel item(String id, String title) {
        return new com.google.gson.Gson().fromJson("{\"id\":\"" + id + "\",\"txtTitle\":\"" + title + "\"}", OptionsModel.class);
    }

    @Test
    public void eachLayoutTypeGetsItsOwnHolder() {
        OptionsAdapter adapter = new OptionsAdapter(activity, (MainViewModel) activity.viewModel$delegate.getValue());
        FrameLayout parent = new FrameLayout(activity);
        // The order must match OptionsItemLayoutType.values(), so adding or reordering a type
        // means changing this array.
        Class<?>[] expected = {TextViewHolder.class, SliderViewHolder.class, ItemOneViewHolder.class, ItemTwoViewHolder.class,
                ItemThreeViewHolder.class, ItemFourViewHolder.class, ItemFiveViewHolder.class};
        OptionsItemLayoutType[] types = OptionsItemLayoutType.values();
        for (int i = 0; i < types.length; i++) {
            assertSame(expected[i], adapter.onCreateViewHolder(parent, types[i].getValue()).getClass());
        }
        // an unknown view type falls back to the text item
        assertSame(TextViewHolder.class, adapter.onCreateViewHolder(parent, 99).getClass());
    }

    @Test
    public void aReboundSliderAdvancesOnePagePerInterval() {
        OptionsAdapter adapter = new OptionsAdapter(activity, (MainViewModel) activity.viewModel$delegate.getValue());
        // Three pages with a 1000 ms slide interval.
        adapter.items.add(new com.google.gson.Gson().fromJson("{\"id\":\"s\",\"layoutType\":\"SLIDER\",\"sliderItems\":[{\"data\":\"a\"},"
                + "{\"data\":\"b\"},{\"data\":\"c\"}],\"sliderSettings\":{\"slideInterval\":1000}}", OptionsModel.class));
        SliderViewHolder holder = (SliderViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), OptionsItemLayoutType.SLIDER.getValue());
        // bound again, as after a scroll or a refresh
        adapter.onBindViewHolder(holder, 0);
        // Binding twice must not start two timers. After one interval the pager is on page 1, not
        // 2.
        adapter.onBindViewHolder(holder, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, ((ViewPager2) holder.getBinding().second).getCurrentItem());
    }

    @Test
    public void diffMatchesOptionsByIdAndComparesTheirContent() {
        List<OptionsModel> oldList = Arrays.asList(item("a", "A"), item("b", "B"));
        List<OptionsModel> newList = Arrays.asList(item("a", "A2"), item("c", "C"));
        PackagesDiffItem diff = new PackagesDiffItem(oldList, newList, 1);
        // Items match by id, so "a" and "a" are the same item, but a changed title makes their
        // contents differ.
        assertTrue(diff.areItemsTheSame(0, 0));
        assertFalse(diff.areContentsTheSame(0, 0));
        assertFalse(diff.areItemsTheSame(1, 1));
        // Old index 1 and new index 0 both hold "b"/"B", so their contents are the same.
        assertTrue(new PackagesDiffItem(oldList, Collections.singletonList(item("b", "B")), 1).areContentsTheSame(1, 0));
    }

    @Test
    public void dialogButtonRunsItsActionThenItsCallback() throws Exception {
        boolean[] called = {false};
        // A real 8×4 PNG gives the dialog's image loader a file to decode.
        File png = File.createTempFile("dialog", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // On the positive button this action stores the boolean true under "seen_intro" in Prefs.
        CommonActionsModel putPref = new CommonActionsModel("seen_intro", "true", null, CommonActions.PUT_PREF_BOOL);
        DialogModel model = new DialogModel(true, true, true, png.getPath(), "Hello", "<b>Bold</b> text", "Okay", putPref, null, null, null, null);
        DialogHelper.showDialog(activity, model, dialog -> { called[0] = true; return Unit.INSTANCE; });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The HTML message is rendered, so the tags are gone from the text.
        assertEquals("Bold text", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // the image loader decodes off the main thread
        ImageView image = (ImageView) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(image.getDrawable() != null);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs posted work, after which both the preference write and the callback have
        // happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Prefs.prefs.getBoolean("seen_intro", false));
        assertTrue(called[0]);
    }

    @Test
    public void updateDialogSkipsIgnoredVersionsAndComesBackWhenForced() {
        // With 1 in the model's list no dialog is shown. With an empty list it is.
        UiUtils.showAppUpdateDialog(new AppUpdateDialogModel("Update", "New version", "https://www.example.com/", false, Collections.singletonList(1), true), activity);
        assertNull(ShadowDialog.getLatestDialog());
        UiUtils.showAppUpdateDialog(new AppUpdateDialogModel("Update", "New version", "https://www.example.com/", false, Collections.emptyList(), true), activity);
        Dialog first = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) first).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // For this model the positive button brings up a new dialog with the same title instead of
        // leaving it closed.
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != first && again.isShowing());
        assertEquals("Update", ((TextView) again.findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void showOnceDialogShowsOnlyOnce() {
        FlexibleDynamicDialogModel once = new FlexibleDynamicDialogModel(FlexibleDynamicDialogType.DEFAULT, true,
                new com.jalribex.pk.common_utils.dialog_utils.BottomDialogModel(), new DialogModel(true, true, true, null, "Once", "", null, null, null, null, null, null));
        // The first call shows the dialog and stores "dialog_welcome", built from "Welcome". The
        // second call finds that flag and shows nothing.
        new DialogCallbackAction("Welcome", 2, activity).invoke(once);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        new DialogCallbackAction("Welcome", 2, activity).invoke(once);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(Prefs.prefs.getBoolean("dialog_welcome", false));
    }
}
