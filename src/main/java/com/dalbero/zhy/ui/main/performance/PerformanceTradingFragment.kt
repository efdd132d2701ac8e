/*
 * Shows trading performance for a chosen date range as a summary from queryPayeeBill, a paged list
 * from queryPayeeBillList in a RecyclerView, and an embedded web page. initView creates the
 * ViewModel, then the adapter, the details and load-more listeners and the bus observer.
 * refreshData stores the range and fires the summary request, page 1 of the list and loadWebView.
 * requestList reads the stored range, so later pages stay in step with the last refresh.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserSession
import app.common.WebUrlType
import app.common.WebUrls
import app.common.log.Logger
import app.common.utils.setClickListener
import app.home.callback.PayeeBillViewModel
import app.main.performance.PerformanceRefreshHandler
import app.main.performance.TradingBusObserver
import app.main.performance.TradingClickListener
import app.main.performance.TradingRefreshListener
import app.main.performance.TradingResponseHandler
import app.main.performance.TradingTotalObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.QueryPayeeBillListRequest
import com.dalbero.zhy.bean.QueryPayeeBillRequest
import com.dalbero.zhy.bean.TimeSelect
import com.dalbero.zhy.ui.adapter.PerformanceTradingAdapter
import com.xs.template.base.BaseWebFragment
import com.xs.template.bean.CommonBusEvent
import com.xs.template.bean.RequestPage

/**
 * 交易
 */
class PerformanceTradingFragment : BaseWebFragment() {

    /**
     * Each list request asks for PAGE_SIZE rows, and refreshData always starts again from
     * START_PAGE.
     */
    companion object {
        const val START_PAGE = 1
        const val PAGE_SIZE = 10
        const val PERFORMANCE_START_TIME = "performance_start_time"
        const val PERFORMANCE_END_TIME = "performance_end_time"
    }

    // 页码
    @JvmField
    var startPage = START_PAGE

    // 总条数
    @JvmField
    var total: Int? = 0

    /**
     * Set only inside activity?.let in initView; refreshData or requestList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var performanceViewModel: PayeeBillViewModel

    /**
     * Null until refreshData; if read earlier, templates put the text "null" into the URL and
     * requests.
     */
    @JvmField
    var startDate: String? = null
    @JvmField
    var endDate: String? = null

    /**
     * Public field, so the handlers given this fragment can reach the list; null until initAdapter
     * runs.
     */
    @JvmField
    var tradingAdapter: PerformanceTradingAdapter? = null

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
     * These lookups use no safe call, so the layout must contain rvPerformanceTrading or setting
     * layoutManager throws; the adapter starts over an empty list.
     */
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.rvPerformanceTrading).layoutManager = layoutManager
        tradingAdapter = PerformanceTradingAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rvPerformanceTrading).adapter = tradingAdapter
    }

    /**
     * The ViewModel comes first because the bus observer registered last can lead to refreshData,
     * which calls into it.
     */
    override fun initView(view: View) {
        activity?.let {
            performanceViewModel = ViewModelProvider.AndroidViewModelFactory(it.application)
                .create(PayeeBillViewModel::class.java)
        }
        Logger.debug("BaseWebFragment")
        initAdapter()
        initListener()
        initObserve()
    }

    private fun initListener() {
        // The details open through the auth check, with the range as it is at click time.
        requireView().findViewById<TextView>(R.id.tvCheckDetails).setClickListener(TradingClickListener(this))

        // TradingRefreshListener is given this fragment, which gives it requestList and the public
        // paging fields.
        requireView().findViewById<SmartRefreshLayout>(R.id.rvRefresh).setOnLoadMoreListener(TradingRefreshListener(this))
    }

    private fun initObserve() {
        Logger.info("BaseWebFragment", "PerformanceTradingFragment:initObserve")
        // Tied to the view's lifecycle, so a view created again observes once. Only
        // "bus_trading" events, which carry a TimeSelect, refresh the page.
        LiveEventBus.get(CommonBusEvent::class.java).observe(viewLifecycleOwner, TradingBusObserver<Any>(this))
    }

    /**
     * Runs on every refreshData; with base B?, agent A and range S to E it loads
     * B?orgId=A&startDate=S&endDate=E, and the "as ViewGroup" cast throws if the fragment has no
     * view.
     */
    private fun loadWebView() {
        val webUrl = "${url}orgId=${UserSession.info?.agentId}&startDate=$startDate&endDate=$endDate"
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                view?.findViewById<View>(R.id.ll_web_layout) as ViewGroup,
                FrameLayout.LayoutParams(-1, -1)
            )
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
        // Appends " weifumao" to the existing user agent; the safe calls skip this if any link of
        // the chain is null.
        agentWeb?.webCreator?.webView?.settings?.userAgentString =
            "${agentWeb?.webCreator?.webView?.settings?.userAgentString} weifumao"
        Logger.webLog("H5_WebView", webUrl)
    }

    override fun getUrl(): String {
        return WebUrls.INSTANCE.getUrl(WebUrlType.PERFORMANCE_TRADING)
    }

    /**
     * The fields are set first because requestList and loadWebView read them rather than the
     * argument.
     */
    fun refreshData(timeSelect: TimeSelect) {
        startDate = timeSelect.startTime
        endDate = timeSelect.endTime

        // 请求交易统计数据
        val tradeCountRequest = QueryPayeeBillRequest(
            startDate,
            endDate,
            null,
            null,
            null,
            UserSession.info?.agentId
        )

        // The summary request passes the dates unpadded, and besides the agent id its other three
        // fields are null.
        performanceViewModel.queryPayeeBill(tradeCountRequest, TradingTotalObserver(this))

        // 请求交易列表数据
        requestList(START_PAGE)

        // 加载交易网页
        loadWebView()
    }

    //请求分页数据
    fun requestList(page: Int) {
        // The page number goes into RequestPage and into both callbacks, so each response is built
        // with the page it answers; the range is whatever the last refreshData stored.
        performanceViewModel.queryPayeeBillList(
            QueryPayeeBillListRequest(
                startDate,
                endDate,
                UserSession.info?.agentId
            ),
            RequestPage(page, PAGE_SIZE),
            TradingResponseHandler(this, page),
            PerformanceRefreshHandler(this, page)
        )
    }

    override fun getLayoutId() = R.layout.fragment_performance_trading
}
