package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.WindowInsetsCompat;
import org.robolectric.RuntimeEnvironment;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.WorkSpec;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.material.internal.ViewUtils;
import com.jalribex.pk.R;

import common.FileStore;
import events.AdStore;
import events.ChatMessage;
import solver.Variable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class InternalsTaskRouterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dependentWorkIdsComeFromWorkManagersDatabase() {
        // With the Runnable::run executor, queries run on the test thread.
        WorkDatabase db = WorkDatabase.create(context, Runnable::run, true);
        db.workSpecDao().insertWorkSpec(new WorkSpec("a", "W"));
        db.workSpecDao().insertWorkSpec(new WorkSpec("b", "W"));
        TaskRouter router = new TaskRouter((WorkDatabase_Impl) db);
        ((InsertionAdapter) router.secondary).insert(new Dependency("b", "a"));
        // Dependency("b", "a") makes b depend on a, so a has dependent [b] and b has none.
        assertEquals(Arrays.asList("b"), router.getDependentWorkSpecIds("a"));
        assertTrue(router.getDependentWorkSpecIds("b").isEmpty());
        // A null id gives an empty list instead of throwing.
        assertTrue(router.getDependentWorkSpecIds(null).isEmpty());
        db.close();
    }

    @Test
    public void constraintSetIsFiledUnderItsId() throws Exception {
        XmlResourceParser parser = context.getResources().getXml(R.xml.internals_constraint_set);
        // Moves the parser to the first start tag before handing it over.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        SparseArray<ConstraintSet> sets = new SparseArray<>();
        // Kind 5 loads constraint states into sets, keyed by each set's id.
        new TaskRouter(null, 5, sets).loadConstraintStates(context, parser);
        ConstraintSet set = sets.get(R.id.internals_constraint_set);
        List<Integer> ids = new ArrayList<>();
        for (int id : set.getKnownIds()) {
            ids.add(id);
        }
        assertTrue(ids.contains(R.id.internals_constraint_title));
        // Guideline views are flagged as guidelines in the loaded set.
        assertTrue(set.getConstraint(R.id.internals_constraint_guide).layout.mIsGuideline);
    }

    @Test
    public void capturedStreamFailureReturnsBitmapToPoolAndThrows() {
        // ExceptionPassthroughInputStream.obtain wraps a stream whose read always fails, so the
        // failure is captured.
        ExceptionPassthroughInputStream stream = ExceptionPassthroughInputStream.obtain(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        });
        // This read fails, and the wrapper keeps the exception for later.
        assertThrows(IOException.class, stream::read);
        LruBitmapPool pool = new LruBitmapPool(1 << 16);
        // Kind 3 checks the captured exception once decoding completes.
        Downsampler.DecodeCallbacks router = new TaskRouter(null, 3, stream);
        try {
            router.onDecodeComplete(pool, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            fail();
        } catch (IOException e) {
            assertEquals("broken", e.getMessage());
        }
        // The bitmap, 4 x 4 pixels x 4 bytes for ARGB_8888 = 64 bytes, goes back to the pool
        // before the exception is rethrown.
        assertEquals(64, pool.getCurrentSize());
    }

    @Test
    public void stillImageIsRejectedByTheAnimatedDecoder() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 2 x 2 PNG decodes to a still drawable, which the animated decoder rejects.
        IOException e = assertThrows(IOException.class, () -> TaskRouter.decodeAnimatedImage(
                ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), 2, 2, new Options()));
        assertTrue(e.getMessage().startsWith("Received unexpected drawable type for animated image"));
    }

    @Test
    public void decodeCompletesWhenStreamCapturedNothing() throws IOException {
        LruBitmapPool pool = new LruBitmapPool(1 << 16);
        TaskRouter router = new TaskRouter(null, 3, ExceptionPassthroughInputStream.obtain(InputStream.nullInputStream()));
        router.onDecodeComplete(pool, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Nothing was captured, so the bitmap stays with the caller and the pool stays empty.
        assertEquals(0, pool.getCurrentSize());
    }

    @Test
    public void insetsHandlerGetsAFreshCopyOfTheInitialPadding() {
        List<Integer> starts = new ArrayList<>();
        // The handler changes the padding it gets, to show that each call receives its own copy.
        ViewUtils.OnApplyWindowInsetsListener handler = (view, insets, padding) -> {
            starts.add(padding.start);
            padding.start += 10;
            return insets;
        };
        ViewUtils.RelativePadding initial = new ViewUtils.RelativePadding(1, 2, 3, 4);
        TaskRouter router = new TaskRouter(handler, 4, initial);
        View view = new View(context);
        // The insets the handler returns are passed through unchanged.
        assertSame(WindowInsetsCompat.CONSUMED, router.onApplyWindowInsets(view, WindowInsetsCompat.CONSUMED));
        router.onApplyWindowInsets(view, WindowInsetsCompat.CONSUMED);
        // Both calls see start 1, so the second did not see the first call's +10.
        assertEquals(Arrays.asList(1, 1), starts);
        // The initial padding itself is never changed.
        assertEquals(1, initial.start);
    }

    @Test
    public void solverVariableStringListsItsNineStrengths() {
        Variable variable = new Variable("v");
        for (int i = 0; i < 9; i++) {
            variable.strengths[i] = i;
        }
        // Strengths are printed in brackets before the name; a null variable prints "[ ] null".
        assertEquals("[ 0.0 1.0 2.0 3.0 4.0 5.0 6.0 7.0 8.0 ] v", new TaskRouter(variable, 27, null).toString());
        assertEquals("[ ] null", new TaskRouter(null, 27, null).toString());
    }

    @Test
    public void requestPropertiesSnapshotIsTakenOnceAndIsReadOnly() {
        TaskRouter router = new TaskRouter();
        ((HashMap) router.primary).put("a", "1");
        // The snapshot is taken on the first getUnmodifiableMap call.
        Map snapshot = router.getUnmodifiableMap();
        ((HashMap) router.primary).put("b", "2");
        // "b" was added after the snapshot and is missing, because later calls return the same
        // snapshot.
        assertEquals(Collections.singletonMap("a", "1"), router.getUnmodifiableMap());
        assertThrows(UnsupportedOperationException.class, () -> snapshot.put("c", "3"));
        // This constructor leaves primary as an empty list.
        assertEquals(Collections.emptyList(), new TaskRouter(0, "", null, new byte[0]).primary);
    }

    @Test
    public void extensionLoaderRemembersAMissingClass() {
        // The supplier returns the extension's String constructor.
        TaskRouter present = new TaskRouter((u_2) () -> Extension.class.getConstructor(String.class));
        assertEquals("x", ((Extension) present.newExtractorInstance("x")).name);
        int[] lookups = {0};
        TaskRouter absent = new TaskRouter((u_2) () -> {
            lookups[0]++;
            throw new ClassNotFoundException("ext");
        });
        // A ClassNotFoundException gives null instead of an instance.
        assertNull(absent.newExtractorInstance());
        assertNull(absent.newExtractorInstance());
        // The failed lookup is remembered, so the second call does not retry it.
        assertEquals(1, lookups[0]);
    }

    public static final class Extension implements y_2 {
        final String name;

        public Extension(String name) {
            this.name = name;
        }
    }

    @Test
    public void markerFileIsCreatedInTheFilesDir() {
        File dir = context.getFilesDir();
        // Kind 10 creates a file with the given name in the FileStore's directory.
        new TaskRouter("crash_marker", 10, new FileStore(dir)).createMarkerFile();
        assertTrue(new File(dir, "crash_marker").exists());
        // a missing directory is only logged
        new TaskRouter("m", 10, new FileStore(new File(dir, "missing"))).createMarkerFile();
    }

    @Test
    public void writeTreeFilterMatchesRelatedPathsOfWritesNotExcluded() {
        // Matches writes on paths related to users/u1, except write id 7.
        TaskRouter filter = new TaskRouter(false, Arrays.asList(7L), new AdStore("users", "u1"));
        // An ancestor path, "users", counts as related.
        assertTrue(filter.matchesFilter(new ChatMessage(1L, new AdStore("users"))));
        // A descendant path counts as related too.
        assertTrue(filter.matchesFilter(new ChatMessage(2L, new AdStore("users", "u1", "name"))));
        // An unrelated path does not match.
        assertEquals(false, filter.matchesFilter(new ChatMessage(3L, new AdStore("posts"))));
        // A related path with an excluded write id does not match.
        assertEquals(false, filter.matchesFilter(new ChatMessage(7L, new AdStore("users"))));
    }
}
