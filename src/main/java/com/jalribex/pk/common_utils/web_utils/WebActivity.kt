/*
 * Shows a web page described by a WebModel passed in the launching intent under the key
 * "WEB_MODEL". onCreate reads that model and bundles the layout's swipe-refresh view, both
 * loaders, the fab and this activity as callbacks into a WebManagerModel. It then hands both
 * models, with the WebView, to WebScreen. The same WebModel later decides how Back behaves.
 */
package com.jalribex.pk.common_utils.web_utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.web.WebScreen
import callbacks.WebCallbacks
import com.jalribex.pk.common_utils.admob_utils.loadScreenBannerAd
import com.jalribex.pk.common_utils.web_utils.models.WebManagerModel
import com.jalribex.pk.common_utils.web_utils.models.WebModel
import databinding.WebBinding
import registry.updateDialog
import utils.AppUtils

class WebActivity : AppCompatActivity(), WebCallbacks {

    private val self = this
    private val viewBinding: WebBinding by lazy {
        WebBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate by casting the intent extra; a missing extra makes that cast throw, so
     * launchers must always supply it.
     */
    private lateinit var webModel: WebModel



    /**
     * When finishOnBackPress is set, Back closes the screen even if the WebView has history;
     * otherwise it steps back through WebView pages and uses the default behavior only when none
     * remain.
     */
    override fun onBackPressed() {

        if (webModel.finishOnBackPress) {

            finish()
        } else {

            if (viewBinding.webView.canGoBack()) {

                viewBinding.webView.goBack()
            } else {

                super.onBackPressed()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        //get item from intent
        webModel = intent.getSerializableExtra("WEB_MODEL") as WebModel


        val webManagerModel = WebManagerModel(
            swipeToRefreshLayout = viewBinding.swipeRefresh,
            circularLoader = viewBinding.circularProgress,
            horizontalLoader = viewBinding.linearProgress,
            fab = viewBinding.fab,
            callBacks = this
        )

        // sets up the web view with the model and its loading views
        WebScreen(viewBinding.webView, webModel, webManagerModel)

        viewBinding.adContainer.loadScreenBannerAd(
            logTag = "web_view"
        )
        updateDialog(self)

        AppUtils.logScreen(this, "WebActivity")
    }
}
