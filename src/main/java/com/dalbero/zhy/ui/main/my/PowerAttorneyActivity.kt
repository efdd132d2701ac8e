/*
 * Shows an authorization letter page inside an AgentWeb view and can save a capture of the whole
 * page to the gallery. The URL is the PERFORMANCE_POWERATTORNEY base followed by the session
 * user's agentId. The button's PowerAttorneyClickListener reaches the private saveAlbum through
 * callSaveAlbum. saveAlbum either captures and saves the page, or requests storage permission with
 * code 1113. EasyPermissions then reruns saveAlbum after a grant through @AfterPermissionGranted,
 * or reports a denial to onPermissionsDenied, which shows a settings dialog or a plain notice.
 */
package com.dalbero.zhy.ui.main.my

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import com.csdn.roundview.RoundTextView
import com.dalbero.zhy.R
import com.xs.template.base.BaseWebActivity

import com.just.agentweb.DefaultWebClient
import com.just.agentweb.AgentWeb

import app.common.log.Logger
import app.main.my.attorney.AttorneyChromeClient
import app.main.my.attorney.AttorneyWebViewClient
import app.main.my.attorney.ImageSaveCallback
import app.main.my.attorney.PowerAttorneyClickListener
import com.toolkit.utils.helper.AppInfoUtils
import com.toolkit.utils.helper.FileUtils
import com.toolkit.utils.helper.UEncryptUtils
import app.common.UserSession
import app.common.WebUrlType
import app.common.WebUrls
import app.util.PhotoHelper

import java.io.File

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class PowerAttorneyActivity : BaseWebActivity(), EasyPermissions.PermissionCallbacks  {
    /**
     * Both clients are built when the activity is constructed, so they exist before initView hands
     * them to AgentWeb; the WebViewClient is given this activity.
     */
    val webViewClient: WebViewClient = AttorneyWebViewClient(this)
    val webChromeClient: WebChromeClient = AttorneyChromeClient()

    override fun initView() {
        setCenterTitle("授权书")
        // The web view fills webcontainer (-1 is MATCH_PARENT), shows agentweb_error_page on main
        // frame errors, uses strict security checks and asks before opening other pages. The URL
        // is loaded by go(getUrl()).
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<View>(R.id.webcontainer) as ViewGroup, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(getUrl())
        // Appends " demoapp" to the web view's existing user agent; if agentWeb or any link in the
        // chain is null, nothing is set.
        agentWeb?.webCreator?.webView?.settings?.userAgentString = "${agentWeb?.webCreator?.webView?.settings?.userAgentString} demoapp"

        initListener()
    }

    private fun initListener() {
        // 下载授权书
        findViewById<RoundTextView>(R.id.btnPowerAttorney).setOnClickListener(PowerAttorneyClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // enableSlowWholeDocumentDraw must be called before any WebView is created, hence before
        // super.onCreate and initView. It lets captureWebView draw content outside the visible
        // area.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 允许WebView绘制整个页面，便于截图
            WebView.enableSlowWholeDocumentDraw()
        }

        super.onCreate(savedInstanceState)
    }

    override fun getUrl(): String {
        // When no user info is cached, the null agentId is appended as the text "null".
        return WebUrls.INSTANCE.getUrl(WebUrlType.PERFORMANCE_POWERATTORNEY) + "agentId=" + UserSession.INSTANCE.getInfo()?.agentId
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_power_attorney
    }

    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        val content: String?
        val rationale: String?

        when (requestCode) {
            // Only code 1113 has texts; for any other code the dialogs get null content and
            // rationale.
            1113 -> {
                content = getString(R.string.denied_relevant_authority)
                rationale = "为保证功能正常使用，我们需要您提供文件存储权限"
            }
            else -> {
                content = null
                rationale = null
            }
        }
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // For a permanent denial, the dialog leads to the app settings and reports back with
            // request code 1000.
            AppSettingsDialog.Builder(this).run {
                setRationale(rationale)
                setTitle("温馨提示")
                setNegativeButton("取消")
                setPositiveButton("前往设置")
                setRequestCode(1000)
                build().show()
            }
        } else {
            AlertDialog.Builder(this).run {
                setTitle("温馨提示")
                setMessage(content)
                setPositiveButton("我知道了", null)
                create().show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, on a full grant for 1113, saveAlbum.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @AfterPermissionGranted(1113)
    private fun saveAlbum() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            onContentShown()
            val web = agentWeb?.webCreator?.webView
            // Throws NullPointerException if agentWeb or its web view is null.
            val bitmap = captureWebView(web!!)
            val cacheRoot = FileUtils.getCacheRoot(applicationContext)
            val imagePath = cacheRoot + File.separator + "share"
            // Removes any existing "share" path under the cache root before saving.
            if (FileUtils.exists(imagePath)) {
                // 删除本地文件
                FileUtils.deleteFile(imagePath)
            }
            // Example: url "u" and channel "c" give the MD5 hex of "u_c" plus ".jpg".
            val fileName = buildImageName(getUrl()) + ".jpg"
            val imagePathName = imagePath + File.separator + fileName
            Logger.log("BaseWebActivity", "showShare imagePath = $imagePathName")

            // 保存到相册
            PhotoHelper.INSTANCE.saveBitmapToGallery(this, bitmap, ImageSaveCallback(this))
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_write_storage), 1113, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * 构建图片文件名
     * md5（url_渠道)
     */
    fun buildImageName(url: String?): String {
        // The channel comes from AppInfoUtils for the application context, so the same URL gets
        // different names in different channels.
        return UEncryptUtils.encryptMD5ToString("${url}_${AppInfoUtils.getChannel(applicationContext)}")
    }

    /**
     * webview截图
     */
    @Suppress("DEPRECATION")
    fun captureWebView(webView: WebView): Bitmap {
        // UNSPECIFIED lets the web view measure its full content size, so the bitmap covers the
        // whole page instead of only the visible part.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        webView.measure(widthMeasureSpec, heightMeasureSpec)
        webView.setDrawingCacheEnabled(true)
        webView.buildDrawingCache()
        // RGB_565 uses 2 bytes per pixel with no alpha; for example a 1080 x 5000 capture needs
        // 1080*5000*2 = 10,800,000 bytes.
        val bitmap = Bitmap.createBitmap(webView.measuredWidth, webView.measuredHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val iHeight = bitmap.height
        canvas.drawBitmap(bitmap, 0f, iHeight.toFloat(), paint)
        // Renders the web view's content into the bitmap through the canvas.
        webView.draw(canvas)
        return bitmap
    }

    companion object {
        // For the Java click listener, which cannot reach the private saveAlbum.
        @JvmStatic
        fun callSaveAlbum(activity: PowerAttorneyActivity) = activity.saveAlbum()
    }
}
