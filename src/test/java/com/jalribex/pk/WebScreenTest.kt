package com.jalribex.pk

import android.app.DownloadManager
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jalribex.pk.common_utils.actions_utils.enums.CommonActions
import com.jalribex.pk.common_utils.actions_utils.models.CommonActionsModel
import com.jalribex.pk.common_utils.admob_utils.AddViewOnEnd
import com.jalribex.pk.common_utils.network_utils.download_manager_utils.DownloadRepositoryImpl
import com.jalribex.pk.common_utils.web_utils.WebActivity
import com.jalribex.pk.common_utils.web_utils.enums.WebErrorType
import com.jalribex.pk.common_utils.web_utils.enums.WebLoadingType
import com.jalribex.pk.common_utils.web_utils.interfaces.CommonWebInterface
import com.jalribex.pk.common_utils.web_utils.models.WebModel
import com.jalribex.pk.feature_main.domain.enums.OptionsItemType
import com.jalribex.pk.feature_main.domain.models.OptionsModel
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebScreenTest {
    /**
     * A data: URL needs no network.
     */
    private val page = "data:text/html,<p>page</p>"

    /**
     * WebActivity reads its model from the "WEB_MODEL" extra.
     */
    private fun open(model: WebModel): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("WEB_MODEL", model)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    private val WebActivity.web: WebView get() = findViewById<WebView>(R.id.webView)!!

    private fun WebActivity.visibility(id: Int) = findViewById<View>(id)!!.visibility

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aWebViewItemOpensTheWebScreenWithItsModel() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = WebModel(
            url = page, loadingType = WebLoadingType.HORIZONTAL, userAgent = "PK", script = "go()",
            fabText = "Help", fabAction = CommonActionsModel(data1 = "Hi", action = CommonActions.TOAST)
        )
        // A WEB_VIEW item starts WebActivity with its model; the test opens the intent the host
        // started.
        AddViewOnEnd(OptionsModel(itemType = OptionsItemType.WEB_VIEW, webModel = model), 3, host).invoke()
        val activity = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val web = shadowOf(activity.web)
        assertEquals(page, web.lastLoadedUrl)
        assertEquals("PK", activity.web.settings.userAgentString)
        assertTrue(web.getJavascriptInterface(CommonWebInterface.BRIDGE_NAME) is CommonWebInterface)

        // Robolectric's WebView loads nothing, so the client callbacks are called by hand. With
        // HORIZONTAL loading only the linear bar shows.
        web.webViewClient.onPageStarted(activity.web, page, null)
        assertEquals(View.VISIBLE, activity.visibility(R.id.linearProgress))
        assertEquals(View.GONE, activity.visibility(R.id.circularProgress))
        web.webViewClient.onPageFinished(activity.web, page)
        assertEquals(View.GONE, activity.visibility(R.id.linearProgress))
        // The model's script is evaluated after the page finishes.
        assertEquals("go()", web.lastEvaluatedJavascript)

        activity.findViewById<View>(R.id.fab)!!.performClick()
        assertEquals("Hi", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backGoesBackInHistoryOrFinishes() {
        val activity = open(WebModel(url = page))
        shadowOf(activity.web).setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowOf(activity.web).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(activity.web).setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // finishOnBackPress closes the screen even when history could go back; goBack is never
        // called.
        val finishing = open(WebModel(url = page, finishOnBackPress = true))
        shadowOf(finishing.web).setCanGoBack(true)
        finishing.onBackPressed()
        assertEquals(0, shadowOf(finishing.web).goBackInvocations)
        assertTrue(finishing.isFinishing)
    }

    @Test
    fun aLoadErrorFollowsTheWebErrorType() {
        fun fail(activity: WebActivity) = activity.also {
            // The retry reloads the failing URL given to onReceivedError, not the model's URL. The
            // idle lets the posted dialog or finish happen.
            shadowOf(it.web).webViewClient.onReceivedError(it.web, -2, "offline", "data:text/html,retry")
            idle()
        }

        val retried = fail(open(WebModel(url = page, errorType = WebErrorType.DIALOG)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("data:text/html,retry", shadowOf(retried.web).lastLoadedUrl)
        assertFalse(retried.isFinishing)

        val closed = fail(open(WebModel(url = page, errorType = WebErrorType.DIALOG)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(closed.isFinishing)

        assertTrue(fail(open(WebModel(url = page, errorType = WebErrorType.FINISH))).isFinishing)
        // DEFAULT and NONE show no dialog, do not finish and do not reload; the count of shown
        // dialogs before and after must match.
        for (type in listOf(WebErrorType.DEFAULT, WebErrorType.NONE)) {
            val activity = open(WebModel(url = page, errorType = type))
            val dialogs = ShadowDialog.getShownDialogs().size
            fail(activity)
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
            assertFalse(activity.isFinishing)
            assertEquals(page, shadowOf(activity.web).lastLoadedUrl)
        }
    }

    @Test
    fun externalUrlsAreHandedOut() {
        val activity = open(WebModel(url = page, externalUrls = listOf("https://play.google.com/")))
        val client = shadowOf(activity.web).webViewClient
        // URLs matching no entry of externalUrls return false, so the WebView loads them itself. A
        // matching one is handed to an ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(activity.web, "https://example.com/next"))
        assertTrue(client.shouldOverrideUrlLoading(activity.web, "https://play.google.com/store"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store", started.dataString)
    }

    @Test
    fun bridgeCallsTakeEffect() {
        val activity = open(WebModel(url = page))
        val bridge = shadowOf(activity.web).getJavascriptInterface(CommonWebInterface.BRIDGE_NAME) as CommonWebInterface
        // Each bridge call posts its work, so the idle is needed before values can be read back.
        bridge.initSharedPrefs()
        idle()
        bridge.putPrefString("name", "Ali")
        bridge.putPrefInt("visits", 3)
        idle()
        assertEquals("Ali", bridge.getPrefString("name", ""))
        assertEquals(3, bridge.getPrefInt("visits", 0))

        bridge.showDialog("""{"title":"Hello","message":"From the page"}""")
        idle()
        assertEquals("From the page", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())

        bridge.commonAction("""{"action":"TOAST","data1":"Hi"}""")
        idle()
        assertEquals("Hi", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bridgeIgnoresBadActionsAndTouchesTheWebViewOnTheMainThread() {
        val activity = open(WebModel(url = page))
        val bridge = shadowOf(activity.web).getJavascriptInterface(CommonWebInterface.BRIDGE_NAME) as CommonWebInterface
        // a page calls the bridge on its own thread
        fun fromPage(call: () -> Unit) = Thread(call).apply { start(); join() }
        // Malformed JSON (an unclosed string) and an unknown action are both dropped without
        // throwing or finishing the activity.
        fromPage { bridge.commonAction("""{"action":"TOAST","data1":"x""") }
        fromPage { bridge.commonAction("""{"action":"UNKNOWN"}""") }
        idle()
        assertFalse(activity.isFinishing)

        // clearHistory is posted to the main thread, so it has not reached the WebView until the
        // looper idles.
        fromPage { bridge.clearHistory() }
        assertFalse(shadowOf(activity.web).wasClearHistoryCalled())
        idle()
        assertTrue(shadowOf(activity.web).wasClearHistoryCalled())
    }

    @Test
    fun aDownloadOfAFileOnDiskIsReportedAtOnce() {
        val activity = open(WebModel(url = page, finishAfterDownloading = true))
        val url = "https://example.com/files/guide.pdf"
        // The file name is the URL with "/" and ":" turned into "_", giving
        // "https___example.com_files_guide.pdf" in the app's Downloads directory.
        File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), url.replace("/", "_").replace(":", "_")).writeText("pdf")
        shadowOf(activity.web).downloadListener.onDownloadStart(url, "", "", "application/pdf", 3)
        // The check runs off the main thread, so this polls for up to 5 seconds and idles each
        // round to deliver the toast.
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            idle()
        }
        assertEquals("Downloaded", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDownloadThroughTheDownloadManagerClosesItsCursors() {
        val activity = open(WebModel(url = page))
        val cursors = ArrayList<Cursor>()
        // This manager marks every enqueued request successful at once and keeps every cursor it
        // returns, so the test can check that each was closed.
        val manager = object : DownloadManager(activity) {
            override fun enqueue(request: Request) = super.enqueue(request).also { shadowOf(request).setStatus(STATUS_SUCCESSFUL) }
            override fun query(query: Query): Cursor = super.query(query).also { cursors.add(it) }
        }
        // Only DOWNLOAD_SERVICE is swapped; every other service comes from the activity.
        val context = object : ContextWrapper(activity) {
            override fun getSystemService(name: String): Any? =
                if (name == Context.DOWNLOAD_SERVICE) manager else super.getSystemService(name)
        }
        val results = runBlocking {
            DownloadRepositoryImpl(context).downloadFile("https://example.com/files/new.pdf", Environment.DIRECTORY_DOWNLOADS).toList()
        }
        assertTrue(results.single().isDownloaded)
        assertTrue(cursors.isNotEmpty() && cursors.all { it.isClosed })
    }
}
