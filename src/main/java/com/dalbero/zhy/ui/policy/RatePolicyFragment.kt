/*
 * Shows a paged, searchable, sortable list of rate templates of one type and opens the template
 * editor for creating, editing or viewing them. initView builds the adapter, then wires the
 * listeners, then requests the first page. Results come back through the view model's
 * selectPageListResult and are handled by PageListObserver. The helper listener classes read and
 * write the shared fields page, dataList, keyWord, sortPar and total, so each request uses
 * whatever values those hold at that moment. When the editor returns RESULT_OK for request 257,
 * the list is cleared and reloaded from page 1.
 */
package com.dalbero.zhy.ui.policy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbero.zhy.widget.ClearEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.UserSession
import app.common.utils.KeyboardUtils
import app.common.utils.setOnClick
import app.common.utils.show
import app.policy.FilterHideObserver
import app.policy.PageListObserver
import app.policy.PopupConfigFactory
import app.policy.RatePolicyChildClickListener
import app.policy.RatePolicyItemClickListener
import app.policy.RatePolicyRefreshListener
import app.policy.RatePolicySortSelector
import app.policy.RatePolicyTemplateClickHandler
import app.policy.RatePolicyTemplateClickListener
import app.policy.RatePolicyViewModelInit
import app.policy.SearchTextWatcher
import app.policy.SelectedPolicyHolder
import app.policy.SortClickAction
import app.policy.SortResetAction
import app.policy.TypeArgumentLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.BasicFilterBean
import com.dalbero.zhy.bean.SelectPageListBean
import com.dalbero.zhy.bean.SelectPageListRequest
import com.dalbero.zhy.ui.adapter.RatePolicyAdapter
import com.xs.template.base.BaseFragment
import com.xs.template.bean.RequestPage
import org.jetbrains.anko.bundleOf

class RatePolicyFragment : BaseFragment() {

    /**
     * Each getter calls requireView and finds the view again on every access, so it throws if used
     * before the view exists or after it is destroyed.
     */
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val tvDefaultSort: TextView get() = requireView().findViewById(R.id.tvDefaultSort)
    private val etSearch: ClearEditText get() = requireView().findViewById(R.id.etSearch)
    private val tvAddRateTemplate: TextView get() = requireView().findViewById(R.id.tvAddRateTemplate)
    private val refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)

    @JvmField
    var adapter: RatePolicyAdapter? = null
    var keyWord: String? = null
    @JvmField
    var total = 0

    /**
     * newInstance stores the type under the "type" argument key, and TypeArgumentLoader reads it
     * on first access.
     */
    val type by lazy(TypeArgumentLoader(this))

    private val viewModel by lazy(RatePolicyViewModelInit(this))

    /**
     * The sort value "1" matches the first entry of listFilter, which is the one marked selected
     * at start.
     */
    var sortPar = "1"

    var listFilter = arrayListOf(
        BasicFilterBean("1", "降序", true),
        BasicFilterBean("0", "升序", false)
    )

    val basicFilter by lazy(PopupConfigFactory(this))

    @JvmField
    var page = 1

    @JvmField
    val dataList = ArrayList<SelectPageListBean>()

    override fun getLayoutId(): Int = R.layout.fragment_policy

    /**
     * The tag picks both the title and the launch mode. For example, goToTemplateActivity(2, id)
     * uses the edit title and request code 257. Tag 3 starts the editor without asking for a
     * result, so closing it never triggers a reload.
     */
    fun goToTemplateActivity(tag: Int = 1, id: String? = null) {
        val title = when (tag) {
            1 -> "新建费率模版"
            2 -> "修改费率模版"
            3 -> "费率模版"
            else -> "费率模版"
        }

        val intent = Intent(getActivity(), CreateRateTemplateActivity::class.java)
        // The id stays null by default, which is the case when creating a new template.
        intent.putExtras(bundleOf("title" to title, "type" to type, "tag" to tag, "id" to id))
        if (tag == 3) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, 257)
        }
    }

    private fun initAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(getActivity())
        adapter = RatePolicyAdapter(arrayListOf())
        val activity = getActivity()
        // The empty view is inflated only while the fragment is attached to an activity; otherwise
        // the adapter gets a null empty view.
        val emptyView: View? = activity?.let {
            val parent = recyclerView?.parent as ViewGroup
            KeyboardUtils.inflate(it, R.layout.empty_view, parent, false)
        }
        emptyView?.setBackgroundResource(R.color.white)
        val tvAdd = emptyView?.let { view -> view.findViewById<View>(R.id.tv_add) as TextView }
        tvAdd?.show()
        // The empty view's add button is made visible and opens the template flow, so an empty
        // list still offers a way to create one.
        tvAdd?.setOnClick(RatePolicyTemplateClickListener(this))
        adapter?.setEmptyView(emptyView)

        recyclerView.adapter = adapter
    }

    private fun initListener() {
        // Observing with viewLifecycleOwner stops the "switchIndex" events once the view is
        // destroyed.
        LiveEventBus.get("switchIndex", Int::class.javaObjectType)
            .observe(viewLifecycleOwner, FilterHideObserver(this))

        tvDefaultSort.setOnClick(SortClickAction(this))

        //列表数据
        viewModel.selectPageListResult.observe(viewLifecycleOwner, PageListObserver(this))

        //adapter子view事件监听
        adapter?.setOnItemChildClickListener(RatePolicyChildClickListener(this))
        adapter?.setOnItemClickListener(RatePolicyItemClickListener(this))

        etSearch.addTextChangedListener(SearchTextWatcher(this))

        tvAddRateTemplate.setOnClick(RatePolicyTemplateClickHandler(this))
        // Only load-more is attached here; the first page comes from initView and from
        // refreshData.
        refreshLayout.setOnLoadMoreListener(RatePolicyRefreshListener(this))
    }

    /**
     * Resetting the page to 1 and clearing dataList before the request means the result replaces
     * the list instead of being appended to it.
     */
    fun refreshData(isRefresh: Boolean = true) {
        page = 1
        dataList.clear()
        selectPageList(isRefresh = isRefresh)
    }

    /**
     * The param argument is the page size. For example, with page 3 and the default 10, the call
     * sends RequestPage(3, 10) together with the agent id, selected policy id, type, sort value
     * and keyword.
     */
    fun selectPageList(param: Int = 10, isRefresh: Boolean = true) {
        val request = SelectPageListRequest(
            UserSession.info?.agentId,
            SelectedPolicyHolder.selectedPolicyId,
            type,
            sortPar,
            keyWord
        )
        viewModel.loadSelectPageList(request, RequestPage(page, param), isRefresh)
    }

    /**
     * The popup is filled with the two sort entries and anchored under tvDefaultSort, which is
     * marked selected. RatePolicySortSelector handles a choice and SortResetAction handles
     * dismissal.
     */
    fun showSortDialog() {
        basicFilter.setData(listFilter)
        basicFilter.show(tvDefaultSort)
        tvDefaultSort.isSelected = true
        basicFilter.onSelectedListener = RatePolicySortSelector(this)
        basicFilter.onDismissListener = SortResetAction(this)
    }

    override fun initView(view: View) {
        initAdapter()
        initListener()

        selectPageList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 257 &&
            resultCode == Activity.RESULT_OK
        ) {
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hiding the popup here keeps it from staying on screen after its anchor view is gone.
        basicFilter.hide()
    }

    companion object {
        fun newInstance(type: String) = RatePolicyFragment().apply {
            arguments = bundleOf(Pair("type", type))
        }
    }

}
