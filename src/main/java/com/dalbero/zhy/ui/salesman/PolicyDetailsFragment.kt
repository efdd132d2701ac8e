/*
 * Shows one salesman policy as a header and a web page. The header holds the policy name and
 * number and icons for its trade types. The policy comes from the fragment arguments that create
 * puts in. initView hides the "my policy" button when asked, then builds the AgentWeb page inside
 * flContainer, fills the header and registers listeners, in that order. The page URL is the
 * salesman performance-policy address joined with the policy's businessPolicyId.
 */
package com.dalbero.zhy.ui.salesman

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.common.WebUrlType
import app.common.WebUrls
import app.common.utils.hide
import com.csdn.roundview.RoundTextView
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean
import com.xs.template.base.BaseWebFragment
import com.just.agentweb.DefaultWebClient
import app.common.utils.visible
import com.just.agentweb.AgentWeb

class PolicyDetailsFragment : BaseWebFragment() {
    /**
     * Reads the arguments only on first use. A fragment not made by create has no "data" entry,
     * and the cast then throws.
     */
    private val agentPolicy: SalesmanDetailsPolicyInfoBean by lazy {
        arguments?.getSerializable("data") as SalesmanDetailsPolicyInfoBean
    }
    @JvmField
    var mFilePathCallbackArray: ValueCallback<Array<Uri>>? = null
    
    private val webViewClient: WebViewClient = object : WebViewClient() {}
    private val webChromeClient = object : WebChromeClient() {}

    /**
     * Needs the fragment view to exist, because the non-null ViewGroup cast of flContainer fails
     * otherwise. It builds AgentWeb with strict security checks, asks before opening other apps,
     * loads url, and only then edits the user agent.
     */
    private fun initWeb() {
        agentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(
                view?.findViewById<View>(R.id.flContainer) as ViewGroup,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setMainFrameErrorView(R.layout.layout_web_error, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready().go(url)
        // 设置 UA
        val agentWeb = this.agentWeb
        // Each level of the web container is null-checked. The current user agent then gets "
        // weifumao" appended, so "X" becomes "X weifumao".
        if (agentWeb != null) {
            val webContainer = agentWeb.webCreator
            if (webContainer != null) {
                val webView = webContainer.getWebView()
                if (webView != null) {
                    val settings = webView.getSettings()
                    if (settings != null) {
                        settings.userAgentString = this.agentWeb?.webCreator?.webView?.settings?.userAgentString.toString() + " weifumao"
                    }
                }
            }
        }
    }

    /**
     * Each trade type code shows one icon. Codes 10, 20, 30, 33 and 90 all map to the UnionPay
     * icon, and unlisted codes are ignored. A null list shows no icon.
     */
    private fun refreshData() {
        agentPolicy.tradeTypeList?.forEach {
            when (it) {
                "10", "20", "30", "33", "90" -> {
                    requireView().findViewById<ImageView>(R.id.iv_UnionPay).visible()
                }
                "50" -> {
                    requireView().findViewById<ImageView>(R.id.iv_alipay).visible()
                }
                "40" -> {
                    requireView().findViewById<ImageView>(R.id.iv_WeChat).visible()
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tvName).text = agentPolicy.policyName
        requireView().findViewById<TextView>(R.id.tvNo).text = agentPolicy.policyNo
    }

    override fun getUrl(): String {
        // Adds "policyId=" and the id straight after the base URL, with no separator; id 7 gives
        // base + "policyId=7".
        return WebUrls.INSTANCE.getUrl(WebUrlType.PERFORMANCE_POLICY_SALESMAN) + "policyId=" + agentPolicy.businessPolicyId
    }

    override fun initView(view: View) {

        // Only an explicit false hides the button. A missing flag leaves it visible.
        val flag = arguments?.getBoolean("flag")
        if (flag != null && !flag)
            requireView().findViewById<RoundTextView>(R.id.tvMyPolicy).hide()

        // initWeb runs first because it needs the inflated view for its container.
        initWeb()
        refreshData()
        initListener()
    }

    private fun initListener() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_policy_details
    }

    companion object {

        /**
         * showMyPolicy defaults to true, so by default the "my policy" button stays visible.
         */
        fun create(data: SalesmanDetailsPolicyInfoBean, showMyPolicy: Boolean = true): PolicyDetailsFragment {
            return PolicyDetailsFragment().apply {
                arguments = bundleOf(
                    "data" to data,
                    "flag" to showMyPolicy
                )
            }
        }
    }
}
