package com.jalribex.pk.feature_sim_packages.presentation.activities;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.ActivitySimPackagesBinding;

import androidx.appcompat.app.AppCompatActivity;

import packages.PackagesLoadCoroutine;
import packages.PackagesViewModel;

import pager.SimPagerAdapter;

import simui.AlbeVelActivityFunction;

import kotlin.Lazy;
import kotlin.LazyKt;

import tabs.TabStrategy;

public final class AlbeVelActivity extends AppCompatActivity {
    public static final int STABLE;
    public final AlbeVelActivity self = this;
    public final Lazy binding = LazyKt.lazy(new AlbeVelActivityFunction(this, 0));
    public final Lazy viewModel$delegate = LazyKt.lazy(new AlbeVelActivityFunction(this, 1));

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivitySimPackagesBinding) this.binding.getValue()).root);
        ActivitySimPackagesBinding binding = (ActivitySimPackagesBinding) this.binding.getValue();
        AlbeVelActivity albeVelActivity = this.self;
        Intrinsics.checkNotNullParameter(albeVelActivity, "fragmentActivity");
        SimPagerAdapter fragmentStateAdapter = new SimPagerAdapter(albeVelActivity);
        // The adapter must be set before the mediator is attached, or the check below throws.
        binding.simViewPager.setAdapter(fragmentStateAdapter);
        new TabStrategy(1);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager2 = binding.simViewPager;
        // Links the tabs to the pager and keeps both in sync
        // A mediator may be attached only once.
        // The listener is added only if not already present, to avoid duplicate tab callbacks.
        // Builds the initial tabs from the adapter's current pages.
        // Moves the tab indicator to the pager's current page with no offset.
        new TabLayoutMediator(tabLayout, viewPager2, new TabStrategy(1)).attach();
        ActivitySimPackagesBinding binding2 = (ActivitySimPackagesBinding) this.binding.getValue();
        PackagesViewModel packagesViewModel = (PackagesViewModel) this.viewModel$delegate.getValue();
        String stringExtra = getIntent().getStringExtra("network_type");
        if (stringExtra == null) {
            // When no network type is passed, packages load for "zong".
            stringExtra = "zong";
        }
        packagesViewModel.getClass();
        // Cancel the previous load before starting a new one
        Job previousJob = packagesViewModel.updateJob;
        if (previousJob != null) {
            // The old job must be cancelled first or two loads could write results concurrently.
            previousJob.cancel(null);
        }
        packagesViewModel.updateJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackagesLoadCoroutine(packagesViewModel, albeVelActivity, stringExtra, null));
    }
}
