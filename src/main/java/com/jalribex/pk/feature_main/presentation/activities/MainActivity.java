/*
 * Sets up the main screen when it is created: it shows the binding's root, shows a dialog keyed
 * "update_dialog" with AppUpdateDialogModel, attaches an OptionsListFragment and wires the bottom
 * navigation. It also loads banner and custom ads once and observes the view model's dataFlow as
 * LiveData. Back presses use a two-step exit: the first sets backPressedOnce, shows a toast and
 * schedules a delayed action 2000 ms later, and a press while the flag is still set finishes the
 * activity.
 */
package com.jalribex.pk.feature_main.presentation.activities;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.FlowLiveDataConversions;

import albevel.ui.CallbackObserver;
import albevel.ui.MultiCallback;

import com.jalribex.pk.common_utils.admob_utils.AdmobUtils;
import com.jalribex.pk.common_utils.admob_utils.NoOpCallback;
import com.jalribex.pk.common_utils.dialog_utils.AppUpdateDialogModel;

import databinding.ActivityMainBinding;

import dialogs.DialogUtils;

import handlers.OptionsListFragment;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ItemSelectedListener;

import app.ui.MainActivityFactory;
import app.ui.PackageObserver;

import runnables.FunctionRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.AppUtils;

import viewmodels.MainViewModel;

public final class MainActivity extends AppCompatActivity {
    public static final int STABLE;
    public boolean initialized;
    public boolean backPressedOnce;
    public final MainActivity self = this;
    public final Lazy binding = LazyKt.lazy(new MainActivityFactory(this, 0));
    public final Lazy viewModel$delegate = LazyKt.lazy(new MainActivityFactory(this, 1));

    static {
        STABLE = 0;
    }

    @Override
    public final void onBackPressed() {
        // A second press while the flag is set closes the activity and the ones below it with the
        // same affinity, instead of warning again.
        if (this.backPressedOnce) {
            finishAffinity();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", 0).show();
        MainActivityFactory delayedAction = new MainActivityFactory(this, 2);
        Looper looper = Looper.myLooper();
        // myLooper is null only on a thread without a looper; back presses arrive on the main
        // thread, so the Handler posts back to it.
        Intrinsics.checkNotNull(looper);
        new Handler(looper).postDelayed(new FunctionRunnable(delayedAction, 6), 2000L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        Intrinsics.checkNotNullParameter(this.self, "context");
        DialogUtils.showFlexibleDynamicDialog("update_dialog", AppUpdateDialogModel.class, new MultiCallback(this.self, 3), new NoOpCallback(5));
        AppUtils.attachFragment(this, new OptionsListFragment(), new NoOpCallback(20));
        getBinding().bottomNavigationView.setOnItemSelectedListener(new ItemSelectedListener(this, 23));
        // The flag keeps a repeated onCreate on this same instance from requesting the ads twice;
        // a recreated activity starts with false again.
        if (!this.initialized) {
            this.initialized = true;
            AdmobUtils.loadScreenBannerAd(getBinding().adContainer, "main_activity");
            AdmobUtils.loadScreenCustomAd(getBinding().bannerAdFrame);
        }
        // Observation is tied to this activity's lifecycle, so emitted values reach
        // PackageObserver only while the activity is active.
        FlowLiveDataConversions.asLiveData(((MainViewModel) viewModel$delegate.getValue()).dataFlow).observe(this.self, new CallbackObserver(1, new PackageObserver(this, 0)));
        AppUtils.logScreen(this, "Main_Activity");
    }

    public final ActivityMainBinding getBinding() {
        // The first access builds the binding through the factory, and later calls return that
        // same instance.
        return (ActivityMainBinding) this.binding.getValue();
    }
}
