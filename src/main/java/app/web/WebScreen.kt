package app.web

import albevel.ui.MultiCallback
import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.ActionClickListener
import app.util.PackageListUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.jalribex.pk.common_utils.actions_utils.CommonActionsUtils
import com.jalribex.pk.common_utils.admob_utils.DialogCallbackAction
import com.jalribex.pk.common_utils.dialog_utils.DialogModel
import com.jalribex.pk.common_utils.network_utils.download_manager_utils.DownloadRepositoryImpl
import com.jalribex.pk.common_utils.web_utils.enums.WebErrorType
import com.jalribex.pk.common_utils.web_utils.enums.WebLoadingType
import com.jalribex.pk.common_utils.web_utils.interfaces.CommonWebInterface
import com.jalribex.pk.common_utils.web_utils.models.WebManagerModel
import com.jalribex.pk.common_utils.web_utils.models.WebModel
import dialogs.showDialog
import kotlinx.coroutines.launch

/**
 * The web manager of WebActivity: sets the WebView up from [webModel], adds the JavaScript bridge,
 * shows loading by the model's WebLoadingType, handles load errors by its WebErrorType, hands
 * external URLs and downloads out, and shows the FAB, then loads the model's URL.
 */
class WebScreen(
    @JvmField val webView: WebView,
    @JvmField val webModel: WebModel,
    webManagerModel: WebManagerModel
) {
    /**
     * The WebView must be created with an Activity context, or this cast throws. download also
     * needs that activity to be a LifecycleOwner.
     */
    @JvmField val activity: Activity = webView.context as Activity
    @JvmField val fab: ExtendedFloatingActionButton = webManagerModel.fab
    private val swipeRefresh = webManagerModel.swipeToRefreshLayout
    /**
     * SWIPE_TO_REFRESH has no loader view, so the refresh spinner shows loading instead.
     */
    private val loader: View? = when (webModel.loadingType) {
        WebLoadingType.CIRCULAR -> webManagerModel.circularLoader
        WebLoadingType.HORIZONTAL -> webManagerModel.horizontalLoader
        WebLoadingType.SWIPE_TO_REFRESH -> null
    }

    init {
        webView.settings.apply {
            javaScriptEnabled = webModel.javaScript
            domStorageEnabled = webModel.domStorageEnabled
            // LOAD_NO_CACHE always goes to the network. LOAD_DEFAULT uses cached responses as
            // their headers allow.
            cacheMode = if (webModel.cache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
            loadsImagesAutomatically = webModel.loadsImagesAutomatically
            setSupportZoom(webModel.zoomable)
            builtInZoomControls = webModel.zoomable
            displayZoomControls = false
            // A null userAgent keeps the WebView's default agent string.
            webModel.userAgent?.let { userAgentString = it }
        }
        // The bridge is added before the first loadUrl, so it is present from the first page on.
        webView.addJavascriptInterface(CommonWebInterface(webView), CommonWebInterface.BRIDGE_NAME)
        // The pull gesture works only in SWIPE_TO_REFRESH mode. The listener is set in every mode
        // but cannot fire while the layout is disabled.
        swipeRefresh.isEnabled = webModel.loadingType == WebLoadingType.SWIPE_TO_REFRESH
        swipeRefresh.setOnRefreshListener { webView.reload() }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // This is a prefix match: a URL that starts with any entry leaves the app.
                // Returning false keeps every other URL in the WebView, and an empty list keeps
                // all of them.
                if (webModel.externalUrls.none { url.startsWith(it) }) return false
                CommonActionsUtils.openUrlExternal(activity, url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = showLoading(true)

            override fun onPageFinished(view: WebView, url: String?) {
                showLoading(false)
                // The script runs after every finished page, reloads included. An empty script is
                // skipped.
                if (webModel.script.isNotEmpty()) view.evaluateJavascript(webModel.script, null)
            }

            // failingUrl falls back to the model's URL when it is null, so the Retry dialog always
            // has a URL.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) =
                onError(description, failingUrl ?: webModel.url)
        }
        if (webModel.allowDownloads) {
            // Without allowDownloads, no download listener is installed.
            webView.setDownloadListener { url, _, _, _, _ -> download(url) }
        }
        // A null fabText leaves the FAB's visibility as the layout sets it.
        webModel.fabText?.let {
            fab.text = it
            fab.isVisible = true
        }
        PackageListUtils.loadBitmap(activity, webModel.fabIcon, {}, DialogCallbackAction(this, 4, activity))
        fab.setOnClickListener(ActionClickListener(activity, 2, this))
        // Loading starts last, so the first page's callbacks reach the client and listeners set
        // above.
        webView.loadUrl(webModel.url)
    }

    private fun showLoading(loading: Boolean) {
        // Only one indicator is driven: the loader view if there is one, otherwise the refresh
        // spinner.
        if (loader == null) swipeRefresh.isRefreshing = loading else loader.isVisible = loading
        // INVISIBLE keeps the WebView's layout space while it is hidden.
        if (webModel.hideWhileLoading) webView.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    private fun onError(description: String?, url: String) {
        // Loading is cleared first, so the indicator does not stay on behind the dialog or during
        // finish.
        showLoading(false)
        when (webModel.errorType) {
            WebErrorType.DIALOG -> showDialog(
                activity,
                DialogModel(
                    cancellable = false, title = "Unable to load", message = description,
                    positiveButtonTitle = "Retry", negativeButtonTitle = "Close"
                ),
                DialogCallbackAction(this, 3, url),
                MultiCallback(this, 5)
            )
            WebErrorType.FINISH -> activity.finish()
            // DEFAULT and NONE take no action here beyond clearing the loading state.
            WebErrorType.DEFAULT, WebErrorType.NONE -> {}
        }
    }

    private fun download(url: String) {
        (activity as LifecycleOwner).lifecycleScope.launch {
            DownloadRepositoryImpl(activity).downloadFile(url, Environment.DIRECTORY_DOWNLOADS).collect {
                Toast.makeText(activity, if (it.isDownloaded) "Downloaded" else "Download failed", Toast.LENGTH_SHORT).show()
                // With finishAfterDownloading, the activity finishes after the first emitted
                // status, even a failed one.
                if (webModel.finishAfterDownloading) activity.finish()
            }
        }
    }
}
