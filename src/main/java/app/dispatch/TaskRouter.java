/*
 * One class serves many unrelated roles: each constructor fixes kind and fills primary and
 * secondary with the objects that role needs. Each interface method or helper then casts those
 * fields to the types its role expects. Calling a method on an instance built for another role
 * fails with a ClassCastException. Several methods hand work to executors or attach future
 * listeners rather than doing it inline. Some roles keep shared state in the fields and guard it
 * with a lock: the extension loader flag, the cached map snapshot, and the socket used for sends.
 */
package app.dispatch;

import consent.web.TargetFactory;
import consent.web.WrapperFactory;
import consent.web.DelayedAction;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.google.android.material.internal.ViewUtils;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.gms.internal.ads.Af;
import com.google.android.gms.internal.ads.Bf;
import com.google.android.gms.internal.ads.Bs;
import com.google.android.gms.internal.ads.Cf;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.Cn;
import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.Di;
import com.google.android.gms.internal.ads.Dj;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.Gw;
import com.google.android.gms.internal.ads.J9;
import com.google.android.gms.internal.ads.Jo;
import com.google.android.gms.internal.ads.Kg;
import com.google.android.gms.internal.ads.Lr;
import com.google.android.gms.internal.ads.Ps;
import com.google.android.gms.internal.ads.Qs;
import com.google.android.gms.internal.ads.S4_2;
import com.google.android.gms.internal.ads.S7_2;
import com.google.android.gms.internal.ads.WB;
import com.google.android.gms.internal.ads.X6_2;
import com.google.android.gms.internal.ads.XB;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.Yt;
import com.google.android.gms.internal.ads.Yw;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.g6_2;
import com.google.android.gms.internal.ads.gE;
import com.google.android.gms.internal.ads.i4_2;
import com.google.android.gms.internal.ads.i8;
import com.google.android.gms.internal.ads.iE;
import com.google.android.gms.internal.ads.j9;
import com.google.android.gms.internal.ads.jE;
import com.google.android.gms.internal.ads.mE;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.oB;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.r9;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.ri;
import com.google.android.gms.internal.ads.sc;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.tc;
import com.google.android.gms.internal.ads.ua;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.xD;
import com.google.android.gms.internal.ads.xm;
import com.google.android.gms.internal.ads.y_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import decode.AnimatedResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * 多用途類別：{@link #kind} 決定實例扮演的角色，
 * {@link #primary} 與 {@link #secondary} 依角色存放不同的物件。
 */
public class TaskRouter implements WrapperFactory, connection.ConnectionListener, mediation.MediationCallback, Gw, Xt, X6_2, Cn, jE, concurrent.Matcher, OnApplyWindowInsetsListener, Downsampler.DecodeCallbacks {
    /**
     * Only toString reads kind, so every other method relies on the caller having built the
     * instance for the matching role.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    public TaskRouter(int type) {
        this.kind = type;
    }

    /**
     * Registering this instance as the socket's event handler means socket events come back
     * through this object, with kind 21.
     */
    public TaskRouter(bc bcHost, websocket.SocketConnection socket) {
        this.kind = 21;
        this.secondary = bcHost;
        this.primary = socket;
        socket.eventHandler = this;
    }

    // 在不宣告的情況下拋出受檢例外
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as an unchecked type at the call site, so a checked exception escapes
        // undeclared; the unused return type lets callers write throw rethrow(e).
        throw (T) throwable;
    }

    /**
     * The header listener applies the requested size and options during decoding; any drawable
     * that is not animated is rejected with an IOException rather than wrapped.
     */
    public static AnimatedResource decodeAnimatedImage(ImageDecoder.Source source, int width, int height, Options decodeOptions) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, decodeOptions));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedResource((AnimatedImageDrawable) decodeDrawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    /**
     * The four-argument constructor swaps its arguments, so the ua built with 10 lands in
     * secondary and the one built with 9 in primary, under kind 6.
     */
    public static TaskRouter createDefault() {
        return new TaskRouter(6, new ua(10, (byte) 0), new ua(9, (byte) 0), false);
    }

    @Override
    public void G(Throwable throwable) {
        ((ta) this.primary).G(throwable);
        // The callback in primary hears about the failure first; only then is a follow-up task for
        // the source queued on the shared executor.
        Df source = (Df) this.secondary;
        sc.e.execute(new v3_2(source, 19));
    }

    @Override
    public void J(MotionEvent motionEvent) {
        ((View.OnTouchListener) this.primary).onTouch(null, motionEvent);
    }

    @Override
    public Yw a_5() {
        // getClass() works as an explicit null check, so a missing ad source fails here before any
        // of its fields are read.
        qd adSource = (qd) this.primary;
        adSource.getClass();
        Yw delegate = ((Gw) this.secondary).a_5();
        xm callback = new xm(adSource, 19);

        String str = adSource.D;
        int number = adSource.E;
        Context context = adSource.q;
        return new nd(
                context, delegate, str, number, adSource, callback
        );
    }

    @Override
    public void onDecodeComplete(BitmapPool recycler, Bitmap bitmap) {
        IOException exception = ((ExceptionPassthroughInputStream) this.secondary).getException();
        // With no stream error recorded, decoding stands and the bitmap is kept.
        if (exception == null) {
            return;
        }
        if (bitmap != null) {
            // The bitmap goes back to the pool before the throw; otherwise the failed decode would
            // keep its memory.
            recycler.put(bitmap);
        }
        // The recorded IOException is rethrown unchanged, even though this callback cannot declare
        // checked exceptions.
        throw rethrow(exception);
    }

    @Override
    public void onObtainBounds() {
        RecyclableBufferedInputStream bufferedStream = (RecyclableBufferedInputStream) this.primary;
        // Locking the stream keeps the mark-limit change from interleaving with other synchronized
        // reads on the same stream.
        synchronized (bufferedStream) {
            bufferedStream.fixMarkLimit();
        }
    }

    @Override
    public Object createHandlerWrapper() {
        consent.web.HandlerTarget target = (consent.web.HandlerTarget)
                ((TargetFactory) this.primary).create();
        Handler handler = consent.web.MainThread.handler;
        // The main-thread handler must exist before the wrapper is built; checkNotNull fails fast
        // rather than passing null along.
        DelayedAction.checkNotNull(handler);
        consent.web.SimActivityHolder simActivityHolder =
                ((common.FileStore) this.secondary).getActivityHolder();
        return new consent.web.HandlerWrapper(
                target,
                handler,
                simActivityHolder
        );
    }

    @Override
    public void e() {
        Qs keys = fi.F;
        // primary must be both a native-ad object and a click listener: views are read from it and
        // the click is sent to it.
        Map views = ((ri) this.primary).q();
        if (views != null) {
            int size = keys.t;
            int index = 0;
            while (true) {
                // Keys are scanned in order; the first key whose view is present fires a single
                // click with the stored view group. If none match, or the view map is null,
                // nothing happens.
                if (index == size) {
                    return;
                } else if (views.get((String) keys.get(index)) != null) {
                    ((View.OnClickListener) this.primary).onClick((ViewGroup) this.secondary);
                    return;
                } else {
                    index++;
                }
            }
        }
    }

    @Override
    public void notifyFailure() {
        // The client's value is passed to b; if the remote process has died, the
        // DeadObjectException goes to c instead.
        try {
            ((tc) this.primary).b((i8)
                    ((S4_2) ((service.ClientHolder) this.secondary).client).u());
        } catch (DeadObjectException e) {
            ((tc) this.primary).c(e);
        }
    }

    public void createMarkerFile() {
        String str = (String) this.primary;
        try {
            common.FileStore fileStore = (common.FileStore) this.secondary;
            fileStore.getClass();
            // createNewFile leaves an existing marker untouched, and its boolean result is
            // ignored, so repeated calls are harmless; I/O errors are logged, not thrown.
            new File((File) fileStore.filesDir, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(str), e);
        }
    }

    @Override
    public boolean matchesFilter(Object obj) {
        events.ChatMessage chatMessage = (events.ChatMessage) obj;
        chatMessage.getClass();
        // Messages whose id appears in the exclusion list are rejected outright.
        if (((List) this.primary).contains(chatMessage.id)) {
            return false;
        }
        events.AdStore adStore = chatMessage.store;
        events.AdStore otherStore = (events.AdStore) this.secondary;
        // Containment in either direction matches, so a store that is broader or narrower than the
        // filter store is accepted.
        return adStore.contains(otherStore) || otherStore.contains(adStore);
    }

    @Override
    public void reportMediationError(ads.LoadError error) {
        j9 callback = (j9) this.primary;
        try {
            // The adapter class name only labels the log line; the three callback calls that
            // follow run in order.
            String mediationAdapterClass = ((r9) this.secondary).q.getClass().getCanonicalName();
            int errorCode = error.code;
            String errorMessage = (String) error.message;
            J9.m(
                    mediationAdapterClass + "failed to load mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + errorMessage + ". ErrorDomain = " + ((String) error.domain));
            callback.k1(error.toDetails());
            callback.c3(errorMessage, errorCode);
            callback.x(errorCode);
        } catch (RemoteException e) {
            J9.q("", e);
        }
    }

    @Override
    public void k_4(Object obj) {
        ((XB) obj).l((WB) this.primary, (xD) this.secondary);
    }

    public ArrayList getDependentWorkSpecIds(String str) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        // Binding takes separate paths for null and non-null; under SQL rules, prerequisite_id =
        // NULL matches no row, so a null id yields an empty list.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        // This check runs before the query so that it cannot run inside a suspending transaction.
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = workDatabase_Impl.query(statement, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The list is sized from the row count; a NULL column becomes a null entry rather
                // than being skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement returned to the pool even if reading throws.
            cursor.close();
            statement.release();
        }
    }

    public void postTask(websocket.Message message) {
        ((bc) this.secondary).i.execute(new oB(5, this, message, false));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // A fresh copy is made on every dispatch, so the listener can change its padding while the
        // stored initial padding stays the same for the next call.
        ViewUtils.RelativePadding paddingCopy = new ViewUtils.RelativePadding(0, 0, 0, 0);
        ViewUtils.RelativePadding initialPadding = (ViewUtils.RelativePadding) this.secondary;
        paddingCopy.start = initialPadding.start;
        paddingCopy.top = initialPadding.top;
        paddingCopy.end = initialPadding.end;
        paddingCopy.bottom = initialPadding.bottom;
        return ((ViewUtils.OnApplyWindowInsetsListener) this.primary).onApplyWindowInsets(view, insets, paddingCopy);
    }

    @Override
    public void o(Object obj) {
        List list = ((Af) obj).a;
        ta callback = (ta) this.primary;
        Df source = (Df) this.secondary;
        Executor executor = source.a;
        // With no futures to chain, a single completion task is queued and the chaining below is
        // skipped.
        if (list == null || list.isEmpty()) {
            executor.execute(new Bf(callback, 0));
            return;
        }
        ListenableFuture result = au.r;
        // Each pass wraps the previous result, so the items form a chain in list order, and the
        // final listener hangs off the last link.
        for (ListenableFuture item : (List<ListenableFuture>) list) {
            result = Lr.A0(
                    Lr.p0(result, Throwable.class, new S7_2(callback, 5), executor),
                    new Cf(source, callback, item, 0),
                    executor);
        }
        CompletionTask completionTask = new CompletionTask(12, source, callback, false);
        result.addListener(new Yt(result, 0, completionTask), executor);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ((tc) this.primary).c(
                new RuntimeException(fq.k("onConnectionSuspended: ", cause)));
    }

    public void loadConstraintStates(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = xmlResourceParser.getAttributeCount();
        int index = 0;
        while (true) {
            if (index >= attributeCount) {
                break;
            }
            String attributeName = xmlResourceParser.getAttributeName(index);
            String attributeValue = xmlResourceParser.getAttributeValue(index);
            // Only the first attribute named "id" is used; with none, the loop ends and nothing is
            // stored.
            if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
                index++;
            } else {
                int identifier;
                // A value such as "@+id/start" resolves the name after the first '/' (char 47) as
                // an id resource; getIdentifier returns 0, not -1, when the name is unknown.
                if (attributeValue.contains("/")) {
                    int slashIndex = attributeValue.indexOf(47);
                    identifier = context.getResources().getIdentifier(attributeValue.substring(slashIndex + 1), "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                if (identifier == -1) {
                    // Without a slash, everything after the first character is parsed as an
                    // integer, for example "x42" gives 42; a non-numeric tail throws
                    // NumberFormatException.
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        // A one-character value only logs, and the set is then stored under -1.
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                // Loading the set consumes the parser from its current position, so it must run
                // after the attributes are read.
                constraintSet.load(context, xmlResourceParser);
                ((SparseArray) this.secondary).put(identifier, constraintSet);
                break;
            }
        }
    }

    @Override
    public Qs q(int type, Kg kg, int[] indices) {
        Ps requests = mE.j;
        Object[] items = new Object[4];
        int count = 0;
        // The loop runs once, for position 0, so the result holds one request built from
        // indices[0]; indices must have at least one entry.
        for (int position = 0; position <= 0; position++) {
            kg.getClass();
            iE request = new iE(type, kg, position, (gE) this.primary, indices[position], (String) this.secondary);
            int newCount = count + 1;
            if (items.length < newCount) {
                items = Arrays.copyOf(items, vs.d(items.length, newCount));
            }
            items[count] = request;
            count = newCount;
        }
        return Bs.L(count, items);
    }

    public void sendMessage(String str) {
        websocket.SocketConnection socket = (websocket.SocketConnection) this.primary;
        synchronized (socket) {
            // Opcode 1 marks a WebSocket text frame; locking the socket keeps concurrent sends
            // from interleaving their frames.
            socket.sendFrame((byte) 1, str.getBytes(websocket.SocketConnection.CHARSET));
        }
    }

    public y_2 newExtractorInstance(Object... objArr) {
        Constructor construtor;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondary;
        // The AtomicBoolean serves as both the lock and a flag recording that the extension class
        // is missing.
        synchronized (atomicBoolean) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    construtor = ((com.google.android.gms.internal.ads.u_2) this.primary).a();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.secondary).set(true);
                    construtor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                construtor = null;
            }
        }
        if (construtor == null) {
            return null;
        }
        // The instance is created outside the lock, so construction does not hold up other
        // callers.
        try {
            return (y_2) construtor.newInstance(objArr);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    @Override
    public String toString() {
        int type = this.kind;
        // Only kind 27 has custom output; for example a variable with all-zero strengths prints "[
        // 0 0 0 0 0 0 0 0 0 ] " followed by the variable, and a null one prints "[ ] null".
        if (type != 27) {
            return super.toString();
        }
        solver.Variable variable = (solver.Variable) this.primary;
        String text = "[ ";
        if (variable != null) {
            for (int i = 0; i < 9; i++) {
                text = new StringBuilder(text).append(((solver.Variable) this.primary).strengths[i]).append(" ").toString();
            }
        }
        return text + "] " + ((solver.Variable) this.primary);
    }

    public synchronized Map getUnmodifiableMap() {
        if (((Map) this.secondary) == null) {
            // The snapshot copies primary once and is cached in secondary, so later puts to
            // primary do not show up in it unless secondary is cleared.
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    public void subscribe(up request) {
        Fb fb = new Fb((params.RequestParams) this.primary, 5);
        du executor = (du) this.secondary;
        // The work runs on the executor held in secondary, and the listener is attached on that
        // same executor.
        ListenableFuture result = ((rc) executor).b(fb);
        Di di = new Di(request, 10);
        result.addListener(new Yt(result, 0, di), executor);
    }

    public void putProperty(String str, String str2) {
        ((ConcurrentHashMap) this.primary).put(str, str2);
    }

    public void populateParams(Jo jo) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.primary;
        // "aai" is always written; "rid" is added only when the registry flag is on and the id is
        // non-empty. The flag must be present in the registry, since its value is unboxed.
        concurrentHashMap.put("aai", jo.w);
        d6_2 flag = g6_2.i6;
        if (((Boolean) flags.FlagRegistry.instance.values.get(flag)).booleanValue()) {
            String str = jo.n0;
            if (!TextUtils.isEmpty(str)) {
                concurrentHashMap.put("rid", str);
            }
        }
    }

    public void dispatchPending() {
        Dj dj = (Dj) this.secondary;
        // Pending work runs on the executor held in the stored object, not on the calling thread.
        dj.b.execute(new Cj(this, 0));
    }

    public TaskRouter(int type, Object obj, Object obj2, boolean flag) {
        this.kind = type;
        // The argument order is reversed here: obj goes to secondary and obj2 to primary, the
        // opposite of the three-argument constructor.
        this.secondary = obj;
        this.primary = obj2;
    }

    @Override
    public JSONObject a_6() {
        return ((ri) this.primary).n();
    }

    public TaskRouter(ri nativeAd, ViewGroup viewGroup) {
        this.kind = 13;
        // The native ad must be the i4_2 subtype, or this cast fails during construction; kind 13
        // backs the click-dispatch and JSON methods.
        this.primary = (i4_2) nativeAd;
        this.secondary = viewGroup;
    }

    public TaskRouter(Object obj, int type) {
        this.kind = type;
        // Only secondary is filled; primary stays null until it is assigned directly.
        this.secondary = obj;
    }

    public TaskRouter(Object obj, int type, Object obj2) {
        this.kind = type;
        this.primary = obj;
        this.secondary = obj2;
    }

    public TaskRouter(com.google.android.gms.internal.ads.u_2 extensionLoader) {
        this.kind = 7;
        this.primary = extensionLoader;
        // The flag starts false, so the first newExtractorInstance call tries to load the
        // constructor.
        this.secondary = new AtomicBoolean(false);
    }

    public TaskRouter() {
        this.kind = 18;
        // Kind 18 begins with an empty map and a null secondary, ready for getUnmodifiableMap to
        // build its snapshot on first use.
        this.primary = new HashMap();
    }

    @Override
    public JSONObject d_4() {
        return ((ri) this.primary).o();
    }

    public TaskRouter(int type, String str, ArrayList arrayList, byte[] bytes) {
        // Kind is always 8 whatever type is passed, and str is not stored; a null list becomes an
        // empty list and any other is wrapped read-only.
        this.kind = 8;
        this.primary = arrayList == null ? Collections.emptyList() : Collections.unmodifiableList(arrayList);
        this.secondary = bytes;
    }

    public TaskRouter(Dj dj) {
        this.kind = 14;
        this.secondary = dj;
        // The concurrent map is what putProperty and populateParams fill; the stored Dj supplies
        // the executor for dispatchPending.
        this.primary = new ConcurrentHashMap();
    }

    public TaskRouter(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.primary = workDatabase_Impl;
        // The insertion adapter is bound to the same database that getDependentWorkSpecIds
        // queries.
        this.secondary = new InsertionAdapter(workDatabase_Impl, 0);
    }

    public TaskRouter(Context context) {
        this.kind = 4;
        this.primary = context;
        this.secondary = null;
    }

    public TaskRouter(events.EventContext eventContext) {
        this.kind = 24;
        this.primary = eventContext.handler;
        // The handler goes to primary, and a logger tagged "EventRaiser" to secondary.
        this.secondary = eventContext.newLogger("EventRaiser");
    }

    public TaskRouter(boolean flag, List list, events.AdStore adStore) {
        this.kind = 22;
        // The list holds the message ids that matchesFilter excludes, and the store is what each
        // message's store is compared against.
        this.primary = list;
        this.secondary = adStore;
    }
}
