package com.jalribex.pk.feature_sim_packages.presentation.activities;

import kotlin.jvm.internal.Intrinsics;

import I4.p_2;

import O0.d_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databinding.ActivitySimPackagesBinding;

import i.h_2;

import java.util.ArrayList;

import packages.PackagesLoadCoroutine;
import packages.PackagesViewModel;

import pager.SimPagerAdapter;

import simui.AlbeVelActivityFunction;

import t3.j;

import kotlin.Lazy;
import kotlin.LazyKt;

import tabs.TabStrategy;

import w0.F_2;

public final class AlbeVelActivity extends h_2 {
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
        p_2 mediator = new p_2();
        mediator.r = tabLayout;
        mediator.s = viewPager2;
        // A mediator may be attached only once.
        if (mediator.q) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mediator.t = viewPager2.getAdapter();
        if (mediator.t == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.q = true;
        t3.i_2 pageChangeCallback = new t3.i_2(tabLayout);
        ((ArrayList) viewPager2.s.b).add(pageChangeCallback);
        j tabSelectedListener = new j(viewPager2);
        ArrayList tabSelectedListeners = tabLayout.d0;
        // The listener is added only if not already present, to avoid duplicate tab callbacks.
        if (!tabSelectedListeners.contains(tabSelectedListener)) {
            tabSelectedListeners.add(tabSelectedListener);
        }
        d_2 adapterObserver = new d_2(mediator, 1);
        ((F_2) mediator.t).a.registerObserver(adapterObserver);
        // Builds the initial tabs from the adapter's current pages.
        mediator.f();
        // Moves the tab indicator to the pager's current page with no offset.
        tabLayout.h(viewPager2.getCurrentItem(), 0.0f, true, true, true);
        ActivitySimPackagesBinding binding2 = (ActivitySimPackagesBinding) this.binding.getValue();
        PackagesViewModel packagesViewModel = (PackagesViewModel) this.viewModel$delegate.getValue();
        String stringExtra = getIntent().getStringExtra("network_type");
        if (stringExtra == null) {
            // When no network type is passed, packages load for "zong".
            stringExtra = "zong";
        }
        packagesViewModel.getClass();
        // Cancel the previous load before starting a new one
        Job previousJob = packagesViewModel.config;
        if (previousJob != null) {
            // The old job must be cancelled first or two loads could write results concurrently.
            previousJob.cancel(null);
        }
        packagesViewModel.config = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackagesLoadCoroutine(packagesViewModel, albeVelActivity, stringExtra, null));
    }
}
