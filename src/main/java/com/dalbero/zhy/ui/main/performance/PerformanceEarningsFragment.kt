/*
 * Shows earnings for a chosen date range as a total from queryProfitTotal plus two embedded web
 * pages, the earnings page and a pie chart page. initView sets up the ViewModel, the details click
 * listener and the bus observer. refreshData then stores the range, requests the total and calls
 * initWeb, which loads the earnings page and then initBenefitPie. The pie page is held in
 * benefitPieWeb, and the fragment forwards resume, pause and destroy to it itself.
 */
package com.dalbero.zhy.ui.main.performance

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.common.UserSession
import app.common.WebUrlType
import app.common.WebUrls
import app.common.log.Logger
import app.common.utils.setClickListener
import app.home.callback.PayeeBillViewModel
import app.main.performance.EarningsBusObserver
import app.main.performance.EarningsClickListener
import app.main.performance.EarningsTotalObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.QueryPayeeBillListRequest
import com.dalbero.zhy.bean.TimeSelect
import com.xs.template.base.BaseWebFragment
import com.xs.template.bean.CommonBusEvent

/**
 * 收益
 */

class PerformanceEarningsFragment : BaseWebFragment() {
    /**
     * Only PERFORMANCE_START_TIME-style keys and paging values; this page has no list, so
     * START_PAGE and PAGE_SIZE are not read here.
     */
    companion object {
        const val START_PAGE = 1
        const val PAGE_SIZE = 10
        const val PERFORMANCE_START_TIME = "performance_start_time"
        const val PERFORMANCE_END_TIME = "performance_end_time"
    }

    /**
     * Null until refreshData; both web URLs and the total request read these fields, and a null
     * becomes the text "null" in them.
     */
    @JvmField
    var startDate: String? = null
    @JvmField
    var endDate: String? = null

    /**
     * Set only inside activity?.let in initView; refreshData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var performanceViewModel: PayeeBillViewModel

    /**
     * Second web view beside the inherited agentWeb; its lifecycle is driven by onResume, onPause
     * and onDestroyView below.
     */
    private var benefitPieWeb: AgentWeb? = null

    /**
     * Shared by both web views, so their log lines can be told apart only by URL.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logger.webLog("H5_WebView", "onPageFinished: $url")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger.info("H5_WebView", "网页开始加载：$url")
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            Logger.info("H5_WebView", "间接网页开始加载：$url")
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            Logger.e("H5_WebView", "onReceivedError: ${request?.url}, ${error?.errorCode}")
            super.onReceivedError(view, request, error)
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            Logger.v("H5_WebView", "内核加载 -- $newProgress%")
        }
    }

    /**
     * No list here, so only the ViewModel, click listener and bus observer are set up, with the
     * ViewModel first since refreshData calls into it.
     */
    override fun initView(view: View) {
        activity?.let {
            performanceViewModel = ViewModelProvider.AndroidViewModelFactory(it.application)
                .create(PayeeBillViewModel::class.java)
        }
        initListener()
        initObserve()
    }

    private fun initListener() {
        // The details open through the auth check, with the range as it is at click time.
        requireView().findViewById<TextView>(R.id.tvEarningCheckDetail).setClickListener(EarningsClickListener(this))
    }

    private fun initObserve() {
        // Tied to the view's lifecycle, so a view created again observes once. Only
        // "bus_earnings" events, which carry a TimeSelect, refresh the page.
        LiveEventBus.get(CommonBusEvent::class.java).observe(viewLifecycleOwner, EarningsBusObserver<Any>(this))
    }

    override fun getUrl(): String {
        return WebUrls.INSTANCE.getUrl(WebUrlType.PERFORMANCE_EARNINGS)
    }

    private fun initWeb() {
        // Query parameters are appended with no separator of their own: base B?, agent A, range S
        // to E gives B?orgId=A&startDate=S&endDate=E.
        val webUrl = "${url}orgId=${UserSession.info?.agentId}&startDate=$startDate&endDate=$endDate"
        // Release comes before reassignment so releaseWeb receives the previous web view while
        // agentWeb still points to it.
        releaseWeb(agentWeb)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(view?.findViewById<View>(R.id.ll_web_layout_earning) as ViewGroup, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(webUrl)
        agentWeb?.webCreator?.webView?.settings?.userAgentString =
            "${agentWeb?.webCreator?.webView?.settings?.userAgentString} weifumao"
        Logger.webLog("H5_WebView", webUrl)

        // initBenefitPie keeps the pie web view in its own field, so agentWeb stays the earnings
        // web view. The " weifumao" suffix above is set only on the earnings page's web view.
        initBenefitPie()
    }

    //加载收益分类饼状图数据
    private fun initBenefitPie() {
        // Own base address but the same agent and range as the earnings page; it is only reached
        // from initWeb, so both pages show one period.
        val url2 = "${WebUrls.INSTANCE.getUrl(WebUrlType.PERFORMANCE_BENEFIT_PIE)}orgId=${UserSession.info?.agentId}&startDate=$startDate&endDate=$endDate"
        // Null on the first refresh and again after onDestroyView, so releaseWeb receives null in
        // those cases.
        releaseWeb(benefitPieWeb)
        benefitPieWeb = AgentWeb.with(this)
            .setAgentWebParent(view?.findViewById<View>(R.id.ll_rvBenefitPie) as ViewGroup, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url2)
    }

    /**
     * super runs first here and last in onPause, so the pie web view resumes after the fragment
     * and pauses before it.
     */
    override fun onResume() {
        super.onResume()
        benefitPieWeb?.webLifeCycle?.onResume()
    }

    override fun onPause() {
        benefitPieWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    /**
     * Destroys the pie web view before the base teardown and clears the field, so a view created
     * again starts without the old reference.
     */
    override fun onDestroyView() {
        benefitPieWeb?.webLifeCycle?.onDestroy()
        benefitPieWeb = null
        super.onDestroyView()
    }

    /**
     * Unlike the activation and trading pages, the dates go to the total request as they are, with
     * no time suffix, and there is no list to page.
     */
    fun refreshData(timeSelect: TimeSelect) {
        startDate = timeSelect.startTime
        endDate = timeSelect.endTime

        // 1. 请求总收益数据
        performanceViewModel.queryProfitTotal(
            QueryPayeeBillListRequest(
                startDate,
                endDate,
                UserSession.info?.agentId
            ),
            EarningsTotalObserver(this)
        )

        // 2. 加载收益网页
        initWeb()
    }

    override fun getLayoutId() = R.layout.fragment_performance_earnings
}
