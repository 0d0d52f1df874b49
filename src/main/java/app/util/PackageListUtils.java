/*
 * Static helpers used by the app's screens: view visibility and margin setters, a bottom-sheet
 * dialog builder, Glide loading into an ImageView or a callback, a three-column grid set up by
 * diffing new items, thread and coroutine launchers, Firebase component builders, and a reader
 * that copies SharedPreferences values into a Bundle following a JSON spec. Most methods stand
 * alone. The shared state is the isInstantAppCache and appContext pair, written only by
 * isInstantApp, and the suppressLayoutSupported flag, written only by suppressLayout.
 */
package app.util;

import com.jalribex.pk.R;
import viewfinder.ViewFinder;

import settings.Config;

import app.ui.PackagesDiffItem;

import functions.NoArgFunction;
import functions.OneArgFunction;
import kotlin.jvm.functions.Function1;
import functions.TwoArgFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.ResultKt;

import app.admob.ads.AdTaskHandler;

import com.google.firebase.components.Dependency;
import com.google.firebase.components.Component;

import metadata.Info;

import factories.InstanceFactory;

import kotlin.text.StringsKt;

import app.ui.PackageObserver;
import app.options.OptionsAdapter;

import listeners.DialogButtonListener;

import layout.AdapterSpanLookup;

import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.common.util.PlatformVersion;

import imageload.BitmapTarget;
import imageload.ErrorListener;
import imageload.ImageRequestListener;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import dispatch.CoroutineUtils;

import kotlin.Unit;

import threads.FunctionThread;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.Ir;
import com.google.android.gms.internal.ads.J9;
import com.google.android.gms.internal.ads.vj;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.jalribex.pk.common_utils.admob_utils.NoOpCallback;
import com.jalribex.pk.common_utils.dialog_utils.BottomDialogModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PackageListUtils {

    /**
     * Cached answer of isInstantApp, valid only for the application context kept in appContext;
     * both fields are written under the class lock.
     */
    public static Boolean isInstantAppCache = null;
    public static Context appContext = null;
    /**
     * Starts true and is set to false for the life of the process once suppressLayout hits
     * NoSuchMethodError, so later calls on older releases skip the attempt.
     */
    public static boolean suppressLayoutSupported = true;

    /**
     * A given transform wins, and its result is cast to CharSequence. Without one, null and
     * CharSequence values are appended directly (null appends "null"), a Character is appended as
     * a char, and anything else goes through String.valueOf; for example, 42 becomes "42".
     */
    public static void appendValue(StringBuilder sb, Object value, OneArgFunction transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(value));
            return;
        }
        if (value == null ? true : value instanceof CharSequence) {
            sb.append((CharSequence) value);
        } else if (value instanceof Character) {
            sb.append(((Character) value).charValue());
        } else {
            sb.append((CharSequence) String.valueOf(value));
        }
    }

    /**
     * Checks only the first count slots and throws at the first null, for example "at index 2". A
     * count larger than the array length ends in ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int count, Object[] objArr) {
        for (int i = 0; i < count; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
            }
        }
    }

    /**
     * Bounds are checked before order, so (-1, -2, 5) fails with IndexOutOfBoundsException rather
     * than IllegalArgumentException. (3, 2, 5) fails on order, while (5, 5, 5) passes as an empty
     * range.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int listSize) {
        if (fromIndex < 0 || toIndex > listSize) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + listSize);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Null units are rejected first; the conversion itself is the Kotlin duration conversion
     * between the two units.
     */
    public static final long convertTime(long l, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return DurationUnitKt.convertDurationUnit(l, sourceUnit, targetUnit);
    }

    /**
     * Wraps a fixed Info built from the two strings in a Firebase component that contributes to
     * the set of Info instances; it declares no dependencies.
     */
    public static Component createComponent(String str, String str2) {
        Info info = new Info(str, str2);
        Component.Builder componentBuilder = Component.intoSetBuilder(Info.class);
        componentBuilder.factory(new InstanceFactory(info, 6));
        return componentBuilder.build();
    }

    /**
     * Inflates the bottom-sheet layout, fills it from dialogModel, and shows it only when
     * getShow() is true. A null dialogModel returns after the parameter checks and before
     * inflation. Only the positive action comes from the caller; the negative and neutral buttons
     * always get no-op callbacks.
     */
    public static void showBottomDialog(final Activity activity, BottomDialogModel dialogModel, PackageObserver positiveButtonAction, int mask) {
        Function1 positiveAction;
        // bit 2 of the mask is set when no positive action was passed
        if ((mask & 2) != 0) {
            positiveAction = new NoOpCallback(6);
        } else {
            positiveAction = positiveButtonAction;
        }
        NoOpCallback negativeAction = new NoOpCallback(7);
        NoOpCallback neutralAction = new NoOpCallback(8);
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(positiveAction, "positiveButtonAction");
        if (dialogModel == null) {
            return;
        }
        View viewInflate = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_sheet, (ViewGroup) null, false);
        // Holds the ID being looked up, so the exception at the end names the first view that was
        // not found.
        int missingId = R.id.drag_handle;
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) ViewFinder.findChildViewById(viewInflate, R.id.drag_handle);
        if (bottomSheetDragHandleView != null) {
            missingId = R.id.btn_positive;
            MaterialButton btnPositive = (MaterialButton) ViewFinder.findChildViewById(viewInflate, R.id.btn_positive);
            if (btnPositive != null) {
                missingId = R.id.btn_negative;
                MaterialButton btnNegative = (MaterialButton) ViewFinder.findChildViewById(viewInflate, R.id.btn_negative);
                if (btnNegative != null) {
                    missingId = R.id.btn_neutral;
                    MaterialButton btnNeutral = (MaterialButton) ViewFinder.findChildViewById(viewInflate, R.id.btn_neutral);
                    if (btnNeutral != null) {
                        missingId = R.id.img_dialog;
                        ImageView ivImage = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.img_dialog);
                        if (ivImage != null) {
                            missingId = R.id.txt_message;
                            TextView tvMessage = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.txt_message);
                            if (tvMessage != null) {
                                missingId = R.id.txt_title;
                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.txt_title);
                                if (tvTitle != null) {
                                    // The layout root must be a LinearLayout, otherwise this cast
                                    // throws.
                                    LinearLayout linearLayout = (LinearLayout) viewInflate;
                                    TypedValue typedValue = new TypedValue();
                                    // Uses the theme named by the resolved attribute when the
                                    // activity theme defines it, otherwise the Design light
                                    // bottom-sheet style.
                                    int themeResId = activity.getTheme().resolveAttribute(2130903162, typedValue, true)
                                            ? typedValue.resourceId : R.style.Theme_Design_Light_BottomSheetDialog;
                                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, themeResId);
                                    // 1 hides the window title
                                    bottomSheetDialog.getDelegate().requestWindowFeature(1);
                                    bottomSheetDialog.setContentView(linearLayout);
                                    bottomSheetDialog.setCancelable(dialogModel.getCancellable());
                                    // A non-blank image string is loaded through Glide, otherwise
                                    // a resource ID is used if given, and with neither the image
                                    // view is hidden.
                                    if (dialogModel.getImage() == null || StringsKt.isBlank(dialogModel.getImage())) {
                                        if (dialogModel.getImageResource() != null) {
                                            ivImage.setImageResource(dialogModel.getImageResource().intValue());
                                        } else {
                                            hide(ivImage);
                                        }
                                    } else {
                                        loadImage(ivImage, dialogModel.getImage());
                                    }
                                    tvTitle.setText(dialogModel.getTitle());
                                    // The message is rendered as HTML markup, while the title is
                                    // set as plain text.
                                    tvMessage.setText(Html.fromHtml(dialogModel.getMessage()));
                                    // Each button is labelled and wired only when its title is
                                    // non-null, and hidden otherwise, so a dialog with no titles
                                    // shows no buttons.
                                    if (dialogModel.getPositiveButtonTitle() != null) {
                                        String positiveButtonTitle = dialogModel.getPositiveButtonTitle();
                                        btnPositive.setText(positiveButtonTitle);
                                        btnPositive.setOnClickListener(new DialogButtonListener(dialogModel, bottomSheetDialog, positiveAction, activity, 0));
                                    }
                                    if (dialogModel.getPositiveButtonTitle() == null) {
                                        hide(btnPositive);
                                    }
                                    if (dialogModel.getNegativeButtonTitle() != null) {
                                        btnNegative.setText(dialogModel.getNegativeButtonTitle());
                                        btnNegative.setOnClickListener(new DialogButtonListener(dialogModel, bottomSheetDialog, negativeAction, activity, 1));
                                    }
                                    if (dialogModel.getNegativeButtonTitle() == null) {
                                        hide(btnNegative);
                                    }
                                    if (dialogModel.getNeutralButtonTitle() != null) {
                                        btnNeutral.setText(dialogModel.getNeutralButtonTitle());
                                        btnNeutral.setOnClickListener(new DialogButtonListener(dialogModel, bottomSheetDialog, neutralAction, activity, 2));
                                    }
                                    if (dialogModel.getNeutralButtonTitle() == null) {
                                        hide(btnNeutral);
                                    }
                                    // When getShow() is false, the dialog is built and wired but
                                    // never shown, and nothing returns it to the caller.
                                    if (dialogModel.getShow()) {
                                        bottomSheetDialog.show();
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the view lookups above returned null.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId));
        throw new NullPointerException(strConcat);
    }

    /**
     * Like createComponent, but declares a required Context dependency and builds its Info through
     * AdTaskHandler from the name and config.
     */
    public static Component createComponentWithContext(String str, Config config) {
        Component.Builder componentBuilder = Component.intoSetBuilder(Info.class);
        componentBuilder.add(Dependency.required(Context.class));
        componentBuilder.factory(new AdTaskHandler(str, 3, config));
        return componentBuilder.build();
    }

    /**
     * 8 is View.GONE; the view is set only when it is not already gone.
     */
    public static final void hide(View view) {
        if (view.getVisibility() != 8) {
            view.setVisibility(8);
        }
    }

    /**
     * Sets up a three-column grid whose span sizes come from the adapter.
     */
    public static final void setupGridAdapter(RecyclerView view, OptionsAdapter adapter, List list) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(list, "list");
        view.getContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new AdapterSpanLookup(adapter));
        // The diff must be computed against the old adapter.items before they are replaced. The
        // items are then swapped for a copy of list before dispatching, so the adapter serves the
        // new data when notified.
        DiffResult diffResult = DiffUtil.calculateDiff(new PackagesDiffItem(adapter.items, list, 1));
        adapter.items = new ArrayList(list);
        diffResult.dispatchUpdatesTo(adapter);
        view.setLayoutManager(gridLayoutManager);
        view.setAdapter(adapter);
    }

    /**
     * The cached answer is reused only when the application context is the same one seen last
     * time; otherwise it is recomputed. From Android O onward the PackageManager is asked. Before
     * O, the answer is whether the instant-apps runtime class can be loaded.
     */
    public static synchronized boolean isInstantApp(Context context) {
        boolean isInstant;
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        if (context2 != null) {
            Boolean bool = isInstantAppCache;
            if (bool != null && context2 == applicationContext) {
                return bool.booleanValue();
            }
        }
        isInstantAppCache = null;
        if (PlatformVersion.isAtLeastO()) {
            isInstantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                isInstant = true;
            } catch (ClassNotFoundException e) {
                isInstant = false;
            }
            isInstantAppCache = Boolean.valueOf(isInstant);
        }
        appContext = applicationContext;
        return isInstantAppCache.booleanValue();
    }

    /**
     * True only for a non-null URI with the content scheme and the media authority; any other
     * scheme or authority gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        if (uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority())) {
            return true;
        }
        return false;
    }

    /**
     * A null or empty url returns at once, and neither callback fires. Loading is tied to the
     * application context rather than the caller's context; errors go to onError and the decoded
     * bitmap goes to onLoaded.
     */
    public static final void loadBitmap(Context context, String url, OneArgFunction onError, OneArgFunction onLoaded) {
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        if (url == null || url.length() == 0) {
            return;
        }
        RequestManager requestManager = Glide.with(context.getApplicationContext());
        RequestBuilder bitmapRequest = requestManager.asBitmap().load(url);
        RequestBuilder listenedRequest = bitmapRequest.listener(new ErrorListener(1, onError));
        listenedRequest.into(new BitmapTarget(onLoaded));
    }

    /**
     * Both callbacks are no-ops, so failures go unreported to the caller. An empty or null url
     * leaves the view untouched.
     */
    public static void loadImage(ImageView imageView, String url) {
        NoOpCallback errorCallback = new NoOpCallback(16);
        NoOpCallback successCallback = new NoOpCallback(17);
        if (url == null || url.length() == 0) {
            return;
        }
        RequestManager requestManager = Glide.with(imageView.getContext().getApplicationContext());
        RequestBuilder drawableRequest = requestManager.asDrawable().load(url).listener(new ImageRequestListener(errorCallback, successCallback));
        // Must run on the main thread; Glide throws here otherwise.
        Util.assertMainThread();
        BaseRequestOptions requestOptions;
        // apply a transformation matching the scale type unless one is already set
        if (!drawableRequest.isTransformationSet() && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = drawableRequest.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    requestOptions = drawableRequest.clone().optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = drawableRequest.clone().optionalFitCenter();
                    break;
                case FIT_XY:
                    requestOptions = drawableRequest.clone().optionalCenterInside();
                    break;
                default:
                    requestOptions = drawableRequest;
                    break;
            }
        } else {
            requestOptions = drawableRequest;
        }
        Class transcodeClass = Drawable.class;
        ImageViewTarget viewTarget;
        if (Bitmap.class.equals(transcodeClass)) {
            viewTarget = new BitmapImageViewTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            viewTarget = new DrawableImageViewTarget(imageView);
        }
        ((RequestBuilder) requestOptions).into(viewTarget);
        // Clears any tint so the loaded image shows in its own colours.
        imageView.setImageTintList(null);
    }

    /**
     * s1 must be as long as s2 or one character longer, and characters alternate starting with s1;
     * for example, "ace" and "bd" give "abcde", while "ab" and "abc" throw.
     */
    public static String interleave(String s1, String s2) {
        if (s1.length() - s2.length() < 0 || s1.length() - s2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(s1.length() + s2.length());
        for (int i = 0; i < s1.length(); i++) {
            sb.append(s1.charAt(i));
            if (s2.length() > i) {
                sb.append(s2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * A null margin, or layout params that are not MarginLayoutParams, leave the view unchanged.
     * The float is truncated toward zero, so 12.7 becomes 12. Setting the params again makes the
     * view lay out with the new margin.
     */
    public static final void setBottomMargin(View view, Float margin) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (margin == null) {
            return;
        }
        float marginValue = margin.floatValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams == null) {
            return;
        }
        marginLayoutParams.bottomMargin = (int) marginValue;
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * Follows the same rules as setBottomMargin, applied to the left margin.
     */
    public static final void setLeftMargin(View view, Float margin) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (margin == null) {
            return;
        }
        float marginValue = margin.floatValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams == null) {
            return;
        }
        marginLayoutParams.leftMargin = (int) marginValue;
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * Follows the same rules as setBottomMargin, applied to the right margin.
     */
    public static final void setRightMargin(View view, Float margin) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (margin == null) {
            return;
        }
        float marginValue = margin.floatValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams == null) {
            return;
        }
        marginLayoutParams.rightMargin = (int) marginValue;
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * Follows the same rules as setBottomMargin, applied to the top margin.
     */
    public static final void setTopMargin(View view, Float margin) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (margin == null) {
            return;
        }
        float marginValue = margin.floatValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams == null) {
            return;
        }
        marginLayoutParams.topMargin = (int) marginValue;
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 0 is View.VISIBLE; the view is set only when it is not already visible.
     */
    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }
    }

    /**
     * Creates the coroutine from the function, receiver and completion, wraps it in the
     * continuation's interceptor, and resumes it with Unit. If creating or starting it throws,
     * completion first receives the failure and the exception is then rethrown to the caller.
     */
    public static void startCoroutine(TwoArgFunction twoArgFunction, Continuation receiver, Continuation completion) {
        try {
            Continuation continuationIntercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(twoArgFunction, receiver, completion));
            Unit unit = Unit.INSTANCE;
            CoroutineUtils.resumeCancellableWith(continuationIntercepted, unit, null);
        } catch (Throwable th) {
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * From API 29 the public method is called directly. On older releases the call is still tried
     * once, and a NoSuchMethodError turns off further attempts.
     */
    public static void suppressLayout(ViewGroup view, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.suppressLayout(suppress);
            return;
        }
        if (suppressLayoutSupported) {
            try {
                view.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * The priority is applied only when it is above zero, so the default -1 keeps the thread's own
     * priority, and a null name keeps the default name. The thread starts at once and is not
     * returned.
     */
    public static void startThread(String name, int priority, NoArgFunction action, int mask) {
        // mask bits 8 and 16 mean name and priority were not passed
        if ((mask & 8) != 0) {
            name = null;
        }
        if ((mask & 16) != 0) {
            priority = -1;
        }
        Thread thread = new FunctionThread(action);
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        thread.start();
    }

    public static final void toggleFullscreen(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        // 4 is View.SYSTEM_UI_FLAG_FULLSCREEN. Each call flips that one bit and leaves the others
        // as they are: for example, flags 2 become 6, and 6 become 2, since -5 is every bit except
        // 4.
        if ((systemUiVisibility & 4) == 0) {
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility | 4);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility & (-5));
        }
    }

    /**
     * The only instance member in this class; subclasses supply it.
     */
    public abstract void onSetup();

    // maps a zero-based index to its 1-based constant, defaulting to 1
    public static int fromOrdinal(int index) {
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            // Example: index 1 matches value 2 on the second pass, while a negative index or one
            // above 2 falls through to the default.
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * A null or empty json, or json that fails to parse, gives the shared Bundle.EMPTY instead of
     * a new bundle. Otherwise each entry copies the preference named by "sk" into the bundle under
     * the key "bk".
     */
    public static Bundle readPreferencesBundle(Context context, String json) {
        JSONArray entries;
        if (!TextUtils.isEmpty(json)) {
            try {
                entries = new JSONArray(json);
            } catch (JSONException e) {
                J9.o("JSON parsing error", e);
                entries = null;
            }
        } else {
            entries = null;
        }
        if (entries == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String storedKey = entry.optString("sk");
            // "type" 0 copies a string, 1 a number, 2 a boolean; other values are skipped
            int valueKind;
            // Shifting each type up by one frees 0 to mean "skip", which the check below relies
            // on.
            switch (entry.optInt("type", -1)) {
                case 0:
                    valueKind = 1;
                    break;
                case 1:
                    valueKind = 2;
                    break;
                case 2:
                    valueKind = 3;
                    break;
                default:
                    valueKind = 0;
                    break;
            }
            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(storedKey) && valueKind != 0) {
                // "sk" is either "key" in the default storedValue or "file/key"
                List keyParts = vj.s(new Ir('/')).w(storedKey);
                Object storedValue;
                // A key with no parts, or more than two parts, leaves storedValue null, and the
                // entry is skipped.
                if (keyParts.size() <= 2 && !keyParts.isEmpty()) {
                    SharedPreferences sharedPreferences;
                    String key;
                    if (keyParts.size() == 1) {
                        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                        key = (String) keyParts.get(0);
                    } else {
                        // Mode 0 is Context.MODE_PRIVATE.
                        sharedPreferences = context.getSharedPreferences((String) keyParts.get(0), 0);
                        key = (String) keyParts.get(1);
                    }
                    // getAll returns the stored object as it is, so the type checks below decide
                    // what is copied. A value of the wrong type is skipped silently; for example,
                    // type 1 with a stored String "5" copies nothing.
                    storedValue = sharedPreferences.getAll().get(key);
                } else {
                    storedValue = null;
                }
                if (storedValue != null) {
                    switch (valueKind) {
                        case 1:
                            if (storedValue instanceof String) {
                                bundle.putString(bundleKey, (String) storedValue);
                            }
                            break;
                        case 2:
                            // Integer, Long and Float values keep their own width in the bundle; a
                            // number of any other type is not copied.
                            if (storedValue instanceof Integer) {
                                bundle.putInt(bundleKey, (Integer) storedValue);
                            } else if (storedValue instanceof Long) {
                                bundle.putLong(bundleKey, (Long) storedValue);
                            } else if (storedValue instanceof Float) {
                                bundle.putFloat(bundleKey, (Float) storedValue);
                            }
                            break;
                        // Reached only for valueKind 3, since entries with 0 were filtered out
                        // above.
                        default:
                            if (storedValue instanceof Boolean) {
                                bundle.putBoolean(bundleKey, (Boolean) storedValue);
                            }
                            break;
                    }
                }
            }
        }
        return bundle;
    }
}
