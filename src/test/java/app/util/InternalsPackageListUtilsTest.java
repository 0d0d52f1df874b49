package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.options.OptionsAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.jalribex.pk.R;
import com.jalribex.pk.common_utils.dialog_utils.BottomDialogModel;
import com.jalribex.pk.feature_main.domain.models.OptionsModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.DurationUnit;
import metadata.Info;
import repository.Repository;
import source.DataSource;
import viewmodels.MainViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InternalsPackageListUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The theme is set before setup because Material and AppCompat views read it when they are
     * created.
     */
    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void stringAndRangeHelpers() throws Exception {
        // Characters alternate starting with the first string: "ace" and "bd" give a,b,c,d,e. A
        // second string longer than the first throws.
        assertEquals("abcde", PackageListUtils.interleave("ace", "bd"));
        assertThrows(IllegalArgumentException.class, () -> PackageListUtils.interleave("ab", "abc"));
        // 5 seconds converted to milliseconds is 5000.
        assertEquals(5000L, PackageListUtils.convertTime(5, DurationUnit.SECONDS, DurationUnit.MILLISECONDS));
        // Arguments are (from, to, size). to 5 beyond size 4 is out of bounds, from 3 after to 1
        // is illegal, and the empty range 2..2 passes.
        assertThrows(IndexOutOfBoundsException.class, () -> PackageListUtils.checkFromToIndex(2, 5, 4));
        assertThrows(IllegalArgumentException.class, () -> PackageListUtils.checkFromToIndex(3, 1, 4));
        PackageListUtils.checkFromToIndex(2, 2, 4);
        // The message names the index of the first null, here 1.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> PackageListUtils.checkNotNullElements(3, new Object[]{"a", null, "c"}));
        assertEquals("at index 1", e.getMessage());
        StringBuilder sb = new StringBuilder();
        // null is appended as "null" and a char as itself. The transform is used only when one is
        // given.
        PackageListUtils.appendValue(sb, null, null);
        PackageListUtils.appendValue(sb, 'x', null);
        PackageListUtils.appendValue(sb, 7, null);
        PackageListUtils.appendValue(sb, 7, value -> "<" + value + ">");
        assertEquals("nullx7<7>", sb.toString());
        assertEquals(3, PackageListUtils.fromOrdinal(2));
        assertEquals(1, PackageListUtils.fromOrdinal(5));
        // Only the media authority counts as a media store Uri.
        assertTrue(PackageListUtils.isMediaStoreUri(Uri.parse("content://media/external/images/1")));
        assertFalse(PackageListUtils.isMediaStoreUri(Uri.parse("content://other/1")));
        assertFalse(PackageListUtils.isInstantApp(app));
    }

    @Test
    public void preferencesBundleCopiesTypedValues() {
        // apply() updates the in-memory preferences at once, so the read below sees these values.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("name", "pk").putBoolean("flag", true).apply();
        app.getSharedPreferences("ads", 0).edit().putInt("count", 3).apply();
        // A key without a slash reads the default preferences, and "file/key" reads the named
        // file. Type 0 is a string, 1 an int and 2 a boolean. The boolean read as an int and the
        // key with two slashes are dropped, leaving 3 entries.
        Bundle bundle = PackageListUtils.readPreferencesBundle(app,
                "[{\"bk\":\"n\",\"sk\":\"name\",\"type\":0},{\"bk\":\"c\",\"sk\":\"ads/count\",\"type\":1},"
                        + "{\"bk\":\"f\",\"sk\":\"flag\",\"type\":2},{\"bk\":\"w\",\"sk\":\"flag\",\"type\":1},"
                        + "{\"bk\":\"x\",\"sk\":\"a/b/c\",\"type\":0}]");
        assertEquals("pk", bundle.getString("n"));
        assertEquals(3, bundle.getInt("c"));
        assertTrue(bundle.getBoolean("f"));
        assertEquals(3, bundle.size());
        // Input that is not JSON yields the shared Bundle.EMPTY itself.
        assertSame(Bundle.EMPTY, PackageListUtils.readPreferencesBundle(app, "not json"));
    }

    @Test
    public void viewHelpers() {
        AppCompatActivity activity = activity();
        View view = new View(activity);
        // The margin helpers need MarginLayoutParams, which the view gets by being added with
        // them.
        new FrameLayout(activity).addView(view, new ViewGroup.MarginLayoutParams(10, 10));
        PackageListUtils.hide(view);
        assertEquals(View.GONE, view.getVisibility());
        PackageListUtils.show(view);
        assertEquals(View.VISIBLE, view.getVisibility());
        // Float margins are truncated, so 12.7 becomes 12. A null margin leaves 0.
        PackageListUtils.setTopMargin(view, 12.7f);
        PackageListUtils.setBottomMargin(view, 3f);
        PackageListUtils.setLeftMargin(view, null);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(12, params.topMargin);
        assertEquals(3, params.bottomMargin);
        assertEquals(0, params.leftMargin);
        View decor = activity.getWindow().getDecorView();
        // Each call flips the fullscreen flag: the first sets it and the second clears it.
        PackageListUtils.toggleFullscreen(activity);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        PackageListUtils.toggleFullscreen(activity);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void gridAdapterGetsACopyOfTheItemsAndTheirSpans() {
        AppCompatActivity activity = activity();
        RecyclerView recyclerView = new RecyclerView(activity);
        OptionsAdapter adapter = new OptionsAdapter(activity, new MainViewModel(new Repository(new DataSource(0))));
        List<OptionsModel> list = new ArrayList<>();
        list.add(new Gson().fromJson("{\"id\":\"a\",\"spanSize\":3}", OptionsModel.class));
        list.add(new Gson().fromJson("{\"id\":\"b\"}", OptionsModel.class));
        // Item "a" spans 3 and "b", which has no spanSize, spans 1, with 3 spans per row.
        PackageListUtils.setupGridAdapter(recyclerView, adapter, list);
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        assertEquals(3, layoutManager.getSpanCount());
        assertEquals(3, layoutManager.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, layoutManager.getSpanSizeLookup().getSpanSize(1));
        assertSame(adapter, recyclerView.getAdapter());
        // The adapter keeps a copy, so clearing the caller's list leaves its 2 items.
        list.clear();
        assertEquals(2, adapter.items.size());
    }

    @Test
    public void threadRunsItsActionUnderItsName() throws Exception {
        AtomicReference<String> name = new AtomicReference<>();
        // The action runs on a new thread named "worker". The loop below waits at most 100 × 10 ms
        // = 1 s.
        PackageListUtils.startThread("worker", 0, () -> {
            name.set(Thread.currentThread().getName());
            return Unit.INSTANCE;
        }, 16);
        for (int i = 0; i < 100 && name.get() == null; i++) {
            Thread.sleep(10);
        }
        assertEquals("worker", name.get());
    }

    @Test
    public void coroutineStartsAndLayoutIsSuppressed() {
        List<Object> results = new ArrayList<>();
        // The block returns without suspending, so the continuation is resumed with "done" before
        // startCoroutine returns.
        PackageListUtils.startCoroutine((receiver, continuation) -> "done", null, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        });
        assertEquals(List.of("done"), results);
        FrameLayout group = new FrameLayout(app);
        PackageListUtils.suppressLayout(group, true);
        assertTrue(group.isLayoutSuppressed());
    }

    @Test
    public void libraryVersionComponentsGoIntoTheSetOfInfo() {
        // One version is fixed and the other is computed from the container's Context. Both end up
        // in the set of Info.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(app, Context.class))
                .addComponent(PackageListUtils.createComponent("fire-core", "1.0"))
                .addComponent(PackageListUtils.createComponentWithContext("fire-android", context -> String.valueOf(context.getPackageName())))
                .build();
        Set<Info> infos = runtime.setOf(Info.class);
        List<String> names = new ArrayList<>();
        for (Info info : infos) {
            names.add(info.name + ":" + info.version);
        }
        assertTrue(names.contains("fire-core:1.0"));
        assertTrue(names.contains("fire-android:" + app.getPackageName()));
    }

    @Test
    public void bitmapAndImageLoadThroughGlide() throws Exception {
        // A real 2×2 PNG on disk gives Glide something to decode.
        File file = new File(app.getCacheDir(), "dot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<Object> loaded = new AtomicReference<>();
        AtomicReference<Object> failed = new AtomicReference<>();
        PackageListUtils.loadBitmap(app, file.getPath(), error -> {
            failed.set(error);
            return Unit.INSTANCE;
        }, bitmap -> {
            loaded.set(bitmap);
            return Unit.INSTANCE;
        });
        // A missing file must reach the error callback, not the bitmap one.
        PackageListUtils.loadBitmap(app, new File(app.getCacheDir(), "missing.png").getPath(), error -> {
            failed.set(error);
            return Unit.INSTANCE;
        }, bitmap -> Unit.INSTANCE);
        ImageView image = new ImageView(app);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A fixed 4×4 size lets Glide resolve the target size without a layout pass.
        image.setLayoutParams(new ViewGroup.LayoutParams(4, 4));
        PackageListUtils.loadImage(image, file.getPath());
        // Glide decodes off the main thread, so the loop idles the main looper up to 200 × 10 ms
        // until all three results arrive.
        for (int i = 0; i < 200 && (loaded.get() == null || failed.get() == null || image.getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(loaded.get() instanceof Bitmap);
        assertTrue(failed.get() != null);
        assertTrue(image.getDrawable() != null);
    }

    @Test
    public void bottomDialogShowsTheModel() {
        AppCompatActivity activity = activity();
        // For this model the HTML body shows as plain "Body", the negative button and image stay
        // hidden, and the positive click dismisses the dialog.
        PackageListUtils.showBottomDialog(activity, new BottomDialogModel(true, true, null, null, "Title", "<b>Body</b>",
                "OK", null, true, null, null, true, null, null, true), null, 14);
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Body", ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_positive).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_negative).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.img_dialog).getVisibility());
        dialog.findViewById(R.id.btn_positive).performClick();
        assertFalse(dialog.isShowing());
    }
}
