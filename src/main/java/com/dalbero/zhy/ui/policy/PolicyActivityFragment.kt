/*
 * Shows one agent policy: payment-channel icons and the policy name come from the bean passed to
 * `newInstance`, and the details come from a web page loaded through `AgentWeb`. `initView` builds
 * the web view first, then fills in the icons and name; both steps look up views, so they need the
 * fragment view to exist. `mFilePathCallbackArray` holds a pending file-chooser callback, which
 * `onActivityResult` answers and clears.
 */
package com.dalbero.zhy.ui.policy

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.common.UserSession
import app.common.WebUrlType
import app.common.WebUrls
import app.common.log.Logger
import ext.ViewVisibility
import app.policy.PolicyListArgumentLoader
import app.policy.PolicyWebChromeClient
import app.policy.PolicyWebViewClient
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.QueryAgentPolicyListBean
import com.xs.template.base.BaseWebFragment

//政策活动页
class PolicyActivityFragment : BaseWebFragment() {

    companion object {
        fun newInstance(data: QueryAgentPolicyListBean): PolicyActivityFragment =
            PolicyActivityFragment().apply {
                // The bean travels in the fragment arguments under the key "data".
                arguments = bundleOf("data" to data)
            }
    }

    /**
     * Resolved on first use, which is `getUrl()` during `initWeb`, before `refreshData` reads it.
     */
    private val agentPolicy: QueryAgentPolicyListBean by lazy(PolicyListArgumentLoader(this))

    override fun getLayoutId() = R.layout.uen_fragment_policy_activities

    override fun initView(view: View) {
        initWeb()
        refreshData()

        initListener()
    }

    private fun initListener() {}

    /**
     * Each trade type code reveals at most one icon: "40" shows the WeChat icon, "50" the Alipay
     * icon, and "10", "20", "30", "33" and "90" all show the UnionPay icon. Unknown codes are
     * ignored, and a repeated code just sets the same icon visible again. When the policy has no
     * name, the name view is hidden instead.
     */
    private fun refreshData() {
        agentPolicy?.let {
            it.tradeTypeList.forEach { typeCode ->
                when (typeCode) {
                    "40" -> ViewVisibility.setVisible(view!!.findViewById<ImageView>(R.id.iv_WeChat), true)
                    "50" -> ViewVisibility.setVisible(view!!.findViewById<ImageView>(R.id.iv_alipay), true)
                    "10", "20", "30", "33", "90" -> ViewVisibility.setVisible(view!!.findViewById<ImageView>(R.id.iv_UnionPay), true)
                    else -> {}
                }
            }
            //设置活动名称
            it.policyName?.let { name -> view!!.findViewById<TextView>(R.id.tvName).text = name }
                ?: ViewVisibility.setVisible(view!!.findViewById<TextView>(R.id.tvName), false)
        }
    }

    /**
     * The web view fills `llWebView` (-1 is MATCH_PARENT in both directions), and main-frame load
     * errors show the `agentweb_error_page` layout.
     */
    private fun initWeb() {
        val builder = AgentWeb.with(this)
            .setAgentWebParent(view?.findViewById<View>(R.id.llWebView) as ViewGroup, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(webViewClient).setWebChromeClient(webChromeClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb().ready()

        // After the load starts, " weifumao" is appended to the existing user agent.
        agentWeb = builder.go(getUrl())
        agentWeb?.webCreator?.webView?.settings?.apply {
            setUserAgentString("${agentWeb?.webCreator?.webView?.settings?.userAgentString} weifumao")
        }
        //打印userAgent
        val userAgent: String? = agentWeb?.agentWebSettings?.webSettings?.userAgentString
        Logger.print("H5_WebView", userAgent)
    }


    /**
     * Example: with agentId A1 and policyId P9, the result is the `PERFORMANCE_POLICY` base URL
     * followed by "agentId=A1&policyId=P9".
     */
    override fun getUrl(): String {
        //政策活动链接
        return WebUrls.INSTANCE.getUrl(WebUrlType.PERFORMANCE_POLICY) + "agentId=" + UserSession.info?.agentId +
                "&policyId=" + agentPolicy.policyId
    }

    /**
     * Both clients are field initializers, so they exist before `initView` passes them to the
     * builder.
     */
    val webViewClient: WebViewClient = PolicyWebViewClient()

    val webChromeClient = PolicyWebChromeClient(this)

    //选择文件的回调
    @JvmField
    var mFilePathCallbackArray: ValueCallback<Array<Uri>>? = null

    /**
     * `super` runs first, and clearing the field afterwards keeps a later result from reaching a
     * callback that was already answered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 0 is the page's file chooser: the picked file, or null on cancel, answers it once.
        if (requestCode == 0) {
            mFilePathCallbackArray?.onReceiveValue(data?.data?.let { arrayOf(it) })
            mFilePathCallbackArray = null
        }
    }
}
