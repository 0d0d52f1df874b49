package com.jalribex.pk

import android.app.Application
import utils.AppUtils

class PkApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppUtils.sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE)
    }
}
