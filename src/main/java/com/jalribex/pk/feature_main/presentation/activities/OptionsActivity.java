/*
 * Shows a grid of options. It reads options JSON from the MainViewModel, or from the
 * "options_list" preference when the view model holds none, and parses it with Gson into a list.
 * That list and a lazily built OptionsAdapter are then handed to the RecyclerView. Banner and
 * custom ads load once per instance, guarded by initialized, and the screen is logged as
 * "OptionsActivity".
 */
package com.jalribex.pk.feature_main.presentation.activities;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jalribex.pk.common_utils.admob_utils.AdmobUtils;

import storage.Prefs;

import databinding.ActivityOptionsBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.PackageListUtils;

import app.ui.OptionsActivityFactory;
import app.ui.OptionsListType;

import app.options.OptionsAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.AppUtils;

import viewmodels.MainViewModel;

public final class OptionsActivity extends AppCompatActivity {
    public static final int STABLE;
    public List optionsList;
    public boolean initialized;
    public final OptionsActivity self = this;
    public final Lazy binding = LazyKt.lazy(new OptionsActivityFactory(this, 0));
    public final Lazy viewModel$delegate = LazyKt.lazy(new OptionsActivityFactory(this, 1));
    public final Lazy adapter$delegate = LazyKt.lazy(new OptionsActivityFactory(this, 2));

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityOptionsBinding) this.binding.getValue()).root);
        if (!this.initialized) {
            this.initialized = true;
            AdmobUtils.loadScreenBannerAd(((ActivityOptionsBinding) this.binding.getValue()).adContainer, "options_activity");
            AdmobUtils.loadScreenCustomAd(((ActivityOptionsBinding) this.binding.getValue()).bannerAdFrame);
        }
        Lazy viewModelLazy = viewModel$delegate;
        // Fall back to the stored options list when the view model has none
        if (((MainViewModel) viewModelLazy.getValue()).optionsJson == null || ((MainViewModel) viewModelLazy.getValue()).optionsJson.length() == 0) {
            MainViewModel viewModel = (MainViewModel) viewModelLazy.getValue();
            SharedPreferences sharedPreferences = Prefs.prefs;
            // Prefs.prefs must already be assigned before this screen starts; if it is null, this
            // throws at once.
            Intrinsics.checkNotNull(sharedPreferences);
            // The "" default means a missing key leaves the JSON empty, which the next check turns
            // into an empty list.
            viewModel.optionsJson = sharedPreferences.getString("options_list", "");
        }
        // The check is repeated because the stored value may also be absent or empty; skipping
        // Gson then matters, since Gson returns null for empty input, which would fail the
        // not-null check below.
        if (((MainViewModel) viewModelLazy.getValue()).optionsJson == null || ((MainViewModel) viewModelLazy.getValue()).optionsJson.length() == 0) {
            this.optionsList = new ArrayList();
        } else {
            // The token passed to fromJson carries the list's element type, so Gson builds typed
            // elements rather than generic maps.
            OptionsListType typeToken = new OptionsListType();
            Object parsed = new Gson().fromJson(((MainViewModel) viewModel$delegate.getValue()).optionsJson, typeToken);
            // JSON text that is the literal null parses to null and throws here instead of leaving
            // optionsList unset.
            Intrinsics.checkNotNull(parsed);
            this.optionsList = (List) parsed;
        }
        RecyclerView recyclerView = ((ActivityOptionsBinding) this.binding.getValue()).optionsRecyclerView;
        OptionsAdapter optionsAdapter = (OptionsAdapter) adapter$delegate.getValue();
        List list = this.optionsList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionsList");
            throw null;
        }
        PackageListUtils.setupGridAdapter(recyclerView, optionsAdapter, list);
        AppUtils.logScreen(this, "OptionsActivity");
    }
}
