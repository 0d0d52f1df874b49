package com.jalribex.pk

import android.app.Application
import D3.PrefsHolder

class PkApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        PrefsHolder.prefs = getSharedPreferences("pref", MODE_PRIVATE)
    }
}
