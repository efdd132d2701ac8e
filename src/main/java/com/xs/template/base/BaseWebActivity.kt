/*
 * Hosts a web page in an AgentWeb view, and each subclass supplies the address through getUrl.
 * initView reads the title-bar and status-bar options from the intent, builds AgentWeb with this
 * class's own WebViewClient and WebChromeClient, loads the page, extends the user agent and sets a
 * download listener. The two clients share one loading dialog: it is shown when a page starts and
 * hidden once progress reaches 80. Requests whose path ends with a bundled font name are answered
 * from the assets fonts folder instead of the network. Pause, resume, destroy and key events are
 * passed on to AgentWeb.
 */
package com.xs.template.base

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import com.dalbero.zhy.R

import app.common.log.Logger
import app.filter.dialog.LoadingDialog
import app.template.common.adapter.WebDownloadListener
import app.web.WebViewHolder
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.AgentWeb

import java.util.HashMap

abstract class BaseWebActivity : UenBaseActivity() {

    companion object {
        /** The bundled font names, for BaseWebViewClient. */
        @JvmStatic
        fun getFontFiles(activity: BaseWebActivity): Array<String> = activity.mFontFiles

        /** The bundled font a request asks for, for BaseWebViewClient. */
        @JvmStatic
        fun interceptRequest(activity: BaseWebActivity, uri: Uri): WebResourceResponse? = activity.loadFont(uri)
    }

    var agentWeb: AgentWeb? = null
    //状态栏 颜色
    var statusBarColor: String? = null
        private set
    /**
     * It is null only when the activity has no intent, and initView then treats it like false.
     */
    var showTitleBar: Boolean? = false
        private set
    private var titleContent: String = ""

    /**
     * 内置字体文件列表
     */
    private val mFontFiles = arrayOf(
        "Roboto-Medium.ttf",
        "SourceHanSansCN-Medium.otf",
        "SourceHanSansCN-Regular.otf"
    )

    //需要加载的url
    abstract fun getUrl(): String

    private var progressDialog: LoadingDialog? = null

    /** The loading dialog while a page loads, as UenLoadingActivity shows it for calls. */
    fun showProgressDialog() {
        // The dialog is created once on first use and reused for every later page load.
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this, R.style.Loading_Dialog, false)
        }
        // The dialog is not shown on an activity that is finishing, and it is not shown a second
        // time while already visible.
        if (!isFinishing && progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    fun hideProgressDialog() {
        // Does nothing if no page has started yet, because the dialog is still null.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.webview_activity_base
    }

    /**
     * 清除上一条缓存
     */
    fun clearWebViewCache() {
        // Passing true also removes cached files on disk, not only the in-memory cache.
        agentWeb?.webCreator?.webView?.clearCache(true)
        Logger.i("BaseWebActivity", "webView has clear last cache.")
    }

    private val webViewClient = object : WebViewClient() {

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            //注入字体
            val url = request?.url
            // Only the path is checked, so a request to "/static/Roboto-Medium.ttf" matches and
            // any query string is ignored.
            if (url != null && mFontFiles.any { url.path?.endsWith(it) == true }) {
                return loadFont(url)
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgressDialog()
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            Logger.d("BaseWebActivity", title)
        }

        override fun onProgressChanged(
            view: WebView?,
            newProgress: Int
        ) {
            // The dialog closes at 80 percent rather than 100, so it can disappear before the page
            // has fully loaded; the next navigation shows it again through onPageStarted.
            if (newProgress >= 80) {
                hideProgressDialog()
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    override fun initView() {
        showTitleBar = intent?.getBooleanExtra("show_title_bar", false)
        titleContent = intent?.getStringExtra("SHOW_TITLE_CONTENT") ?: ""
        statusBarColor = intent?.getStringExtra("statusBarColor") ?: ""

        if (showTitleBar == true) {
            setCenterTitle(titleContent)
        } else {
            hideTitleBar()
        }

        // The two clients passed here apply font interception and the loading dialog to every page
        // in this view.
        val b = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.llContainer),
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(WebViewHolder(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()

        // agentWeb is set only here, so calls made before initView fall through its null checks
        // and do nothing.
        agentWeb = b.go(getUrl())

        // The user agent is extended only after the first load has started, by appending a space
        // and a fixed token to the default string.
        agentWeb?.webCreator?.webView?.settings?.userAgentString = agentWeb?.webCreator?.webView?.settings?.userAgentString + " acmepay"

        agentWeb?.webCreator?.webView?.setDownloadListener(WebDownloadListener(this))
    }

    private fun loadFont(uri: Uri): WebResourceResponse? {
        // uriStr is the path without its leading slash; it is used only for logging and for the
        // extension. For "/fonts/Roboto-Medium.ttf" the extension read is "ttf".
        var uriStr = uri.path ?: ""
        if (!TextUtils.isEmpty(uriStr)) {
            uriStr = uriStr.substring(1)
        }
        try {
            // Only the last path segment is used to open assets/fonts/<name>. A missing asset
            // throws, the exception is caught, and null is returned, so the WebView loads the
            // request normally.
            val path = uri.path?.split("/")?.last() ?: ""
            val assetStream = assets.open("fonts/$path")
            if (assetStream != null) {
                Logger.d("BaseWebActivity", uriStr)
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    uriStr.substring(uriStr.indexOf(".") + 1)
                )
                val responseHeaders = HashMap<String, String>()
                // These CORS headers allow pages from any origin to use the font, because browsers
                // block cross-origin web fonts that lack such headers.
                responseHeaders["Access-Control-Allow-Origin"] = "*"
                responseHeaders["Access-Control-Allow-Headers"] = "Content-Type"
                return WebResourceResponse(mimeType, "", 200, "ok", responseHeaders, assetStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun loadUrl(url: String) {
        agentWeb?.urlLoader?.loadUrl(url)
    }

    fun reload() {
        agentWeb?.urlLoader?.reload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.v("BaseWebActivity", "onResult:$requestCode" + " onResult:$resultCode")
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity is torn down, and AgentWeb is destroyed
        // after super.onDestroy.
        hideProgressDialog()
        super.onDestroy()
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, for example to go back in page history; only if it does not
        // consume the key does the activity's default handling run.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)

    }

    override fun onPause() {
        // AgentWeb is paused before the activity's own pause, and in onResume it is resumed before
        // super.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

}
