package com.jalribex.pk

import android.app.Application
import com.jalribex.pk.common_utils.admob_utils.initAdmob
import com.jalribex.pk.common_utils.admob_utils.loadAndShowAppOpenAd
import storage.Prefs

class PkApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Prefs must be set before any action runs, because CommonActionsUtils.runAction
        // dereferences Prefs.prefs with !!.
        Prefs.prefs = getSharedPreferences("pref", MODE_PRIVATE)
        initAdmob()
        loadAndShowAppOpenAd()
    }
}
