/*
 * Shows activation performance for a chosen date range as a summary count, a paged list in a
 * RecyclerView and an embedded web page. initView builds the ViewModel, the adapter, the listeners
 * and the bus observer, in that order. After that, refreshData stores the range in startDate and
 * endDate and fires the count request, page 1 of the list and a web load, all of which read those
 * two fields. requestList is public, so later pages can be requested with the stored range, and
 * each callback is built with this fragment and its page number.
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
import app.main.performance.ActivationBusObserver
import app.main.performance.ActivationCountObserver
import app.main.performance.ActivationDetailsClickListener
import app.main.performance.ActivationErrorObserver
import app.main.performance.ActivationRefreshListener
import app.main.performance.ActivationResponseHandler
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.ActivationCountRequest
import com.dalbero.zhy.bean.TimeSelect
import com.dalbero.zhy.ui.adapter.PerformanceActivationAdapter
import com.xs.template.base.BaseWebFragment
import com.xs.template.bean.CommonBusEvent
import com.xs.template.bean.RequestPage

/**
 * 激活
 */
class PerformanceActivationFragment : BaseWebFragment() {

    /**
     * refreshData always asks for START_PAGE, and every list request asks for PAGE_SIZE rows.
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
     * Null until refreshData stores TimeSelect.startTime; string templates turn null into the text
     * "null", so a request built earlier would carry that text.
     */
    @JvmField
    var startDate: String? = null
    /**
     * Read by requestList and initWeb, so a later page uses the range of the last refresh.
     */
    @JvmField
    var endDate: String? = null

    /**
     * Assigned only inside activity?.let in initView; calling refreshData or requestList before
     * that throws UninitializedPropertyAccessException. AndroidViewModelFactory.create makes a
     * fresh instance that is not kept in a ViewModelStore.
     */
    private lateinit var performanceViewModel: PayeeBillViewModel

    @JvmField
    var activationAdapter: PerformanceActivationAdapter? = null

    /**
     * The safe calls mean a layout without rvPerformanceActivate leaves the list unconfigured, but
     * activationAdapter is still created over an empty list.
     */
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView?>(R.id.rvPerformanceActivate)?.layoutManager =
            layoutManager
        activationAdapter = PerformanceActivationAdapter(arrayListOf())
        requireView().findViewById<RecyclerView?>(R.id.rvPerformanceActivate)?.adapter =
            activationAdapter
    }

    /**
     * Log-only client shared by every web view built here; each override calls super so the
     * platform's default handling still runs.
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

        // This overload is called for subresource failures as well as the main page, so the log
        // can show broken images or scripts too.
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
     * The ViewModel and adapter exist before initObserve registers the bus observer, so a refresh
     * arriving through it finds them ready.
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
        requireView().findViewById<TextView>(R.id.tvActivationCheckDetails).setClickListener(ActivationDetailsClickListener(this))

        requireView().findViewById<SmartRefreshLayout>(R.id.rvRefresh).setOnLoadMoreListener(ActivationRefreshListener(this))
    }

    private fun initObserve() {
        // Tied to the view's lifecycle, so a view created again observes once. Only
        // "bus_activation" events, which carry a TimeSelect, refresh the page.
        LiveEventBus.get(CommonBusEvent::class.java).observe(viewLifecycleOwner, ActivationBusObserver<Any>(this))
    }

    /**
     * initWeb appends "orgId=" straight onto this base, so it must end in a separator: with base
     * B?, agent A and range S to E, the page loaded is B?orgId=A&startDate=S&endDate=E.
     */
    override fun getUrl(): String {
        return WebUrls.INSTANCE.getUrl(WebUrlType.PERFORMANCE_ACTIVATION)
    }

    private fun initWeb() {
        val webUrl = "${url}orgId=${UserSession.info?.agentId}&startDate=$startDate&endDate=$endDate"
        // Runs on every refreshData call, building a new AgentWeb each time and replacing the
        // previous reference. The previous web view is removed from its parent and destroyed first.
        releaseWeb(agentWeb)
        // The "as ViewGroup" cast throws if the fragment has no view or lacks
        // ll_web_layout_activation; the -1 values are MATCH_PARENT, so the web view fills that
        // container.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                view?.findViewById<View>(R.id.ll_web_layout_activation) as ViewGroup,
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
        // Appends " weifumao" to the existing user agent; the safe calls skip this if AgentWeb,
        // its creator or the web view is null.
        agentWeb?.webCreator?.webView?.settings?.userAgentString =
            "${agentWeb?.webCreator?.webView?.settings?.userAgentString} weifumao"
    }

    /**
     * Both fields are set first because the count request, requestList and initWeb all build from
     * them. Each bound gets " 00:00:00", so a TimeSelect of S to E is sent as "S 00:00:00" and "E
     * 00:00:00".
     */
    fun refreshData(timeSelect: TimeSelect) {
        startDate = timeSelect.startTime
        endDate = timeSelect.endTime

        // 请求激活统计数据
        performanceViewModel.queryActivationCount(
            ActivationCountRequest(
                "$startDate 00:00:00",
                "$endDate 00:00:00",
                null,
                UserSession.info?.agentId
            ),
            ActivationCountObserver(this)
        )
        // 请求激活列表数据
        requestList(START_PAGE)

        // 加载激活网页
        initWeb()
    }


    // 请求分页数据
    fun requestList(page: Int) {
        // Same padded range as the count request; the page number goes into RequestPage and into
        // both callbacks, so each response is built with the page it answers.
        performanceViewModel.queryActivationCountTeam(
            ActivationCountRequest(
                "$startDate 00:00:00",
                "$endDate 00:00:00",
                null,
                UserSession.info?.agentId
            ),
            RequestPage(page, PAGE_SIZE),
            ActivationResponseHandler(this, page),
            ActivationErrorObserver(this, page)
        )
    }

    override fun getLayoutId() = R.layout.fragment_performance_activation
}
