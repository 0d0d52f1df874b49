package com.jalribex.pk

import android.app.Application
import D3.PrefsHolder
import com.jalribex.pk.common_utils.admob_utils.initAdmob
import com.jalribex.pk.common_utils.admob_utils.loadAndShowAppOpenAd

class PkApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        PrefsHolder.prefs = getSharedPreferences("pref", MODE_PRIVATE)
        initAdmob()
        loadAndShowAppOpenAd()
    }
}
