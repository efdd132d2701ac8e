/*
 * Lists the terminal devices visible to the logged-in agent or business user, one page of 10 at a
 * time, narrowed by policy, activity, bind status and a device-number search. initView creates a
 * PolicyViewModel, an empty device adapter and every listener, then loads the policy list for the
 * role. Picking a policy stores its ids, resets the activity filter to a "全部" placeholder and
 * requests that policy's activities. It then clears the search and reloads page 1 through
 * loadDevices, which reads all filter fields. The static access$ helpers expose the activity's
 * fields and methods to code outside the class.
 */
package com.dalbero.zhy.ui.terminal.sub;

import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.BasicFilterBean;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.terminal.ActivityDepositRequest;
import com.dalbero.zhy.bean.terminal.ActivityItemResponse;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.bean.terminal.PolicyListRequest;
import com.dalbero.zhy.bean.terminal.QueryDeviceRequest;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyRequest;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;
import com.dalbero.zhy.ui.adapter.DistributionTerminalDetailAdapter;
import com.dalbero.zhy.widget.ClearEditText;
import com.xs.template.bean.RequestPage;

import app.common.utils.ViewUtilsKt;
import app.filter.dialog.BasicFilterPopup;
import app.filter.dialog.ExtendedFilterPopup;
import app.filter.dialog.IndexedFilterPopup;
import app.common.UserSession;
import app.terminal.callbacks.PolicyViewModel;
import app.terminal.list.handler.ActivityDialogProvider;
import app.terminal.list.handler.ActivityItemsLoadListener;
import app.terminal.list.handler.ActivitySelectListener;
import app.terminal.list.handler.PoliciesClickListener;
import app.terminal.list.handler.BindStatusDialogProvider;
import app.terminal.list.handler.BindStatusSelectListener;
import app.terminal.list.handler.ActivitiesClickListener;
import app.terminal.list.handler.FilterSelectListener;
import app.terminal.list.handler.LoadErrorHandler;
import app.terminal.list.handler.LoadMoreListener;
import app.terminal.list.handler.BindStatusClickListener;
import app.terminal.list.handler.PolicyDialogProvider;
import app.terminal.list.handler.PolicyItemsLoadListener;
import app.terminal.list.handler.RefreshListener;
import app.terminal.list.handler.SalesmanPolicyItemsLoadListener;
import app.terminal.list.handler.SearchEditorActionListener;
import app.terminal.list.handler.TerminalListQueryCallback;
import app.util.SessionKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TerminalListActivity extends UenLoadingActivity {
    /**
     * Holds the activity filter options. After reloadActivitiesData, index 0 is always a "全部"
     * placeholder, so real activities start at index 1.
     */
    public ArrayList<ActivityItemResponse> activities;
    /**
     * The three popups are built lazily by their providers on first getValue, not in the
     * constructor.
     */
    public final Lazy activityDialog$delegate;
    /**
     * Sent as the first field of ActivityDepositRequest, and set from the chosen policy before
     * activities are reloaded.
     */
    public String agentPolicyInfoId;
    public final Lazy bindStatusDialog$delegate;
    /**
     * Written only through the static setter and read by loadDevices.
     */
    public String businessPolicyId;
    public DistributionTerminalDetailAdapter deviceAdapter;
    /**
     * Holds the search text filter, which is cleared whenever a new policy is chosen.
     */
    public String deviceNo;
    public final Lazy policyDialog$delegate;
    public String policyId;
    public ArrayList<PolicyItemResponse> policies;
    public ArrayList<SalesmanPolicyResponse> salesmanPolicies;
    public String selectedActivityId;
    public static final Companion Companion = new Companion(null);
    /**
     * The one-based page number for loadDevices, reset to 1 on every new policy selection.
     */
    public int startPage = 1;
    public PolicyViewModel viewModel;
    /**
     * Bind-status choices: the constructor adds "全部" with a null code and marked selected, then
     * codes "0" and "1".
     */
    public ArrayList<BasicFilterBean> bindStatusFilters = new ArrayList<>();
    /**
     * Boxed and starting at 0; this class reads and writes it only through the static accessors.
     */
    public Integer total = 0;

    /**
     * Field initialisers run before this body, so bindStatusFilters already exists when the three
     * options are added. The providers receive this activity but build nothing until a dialog is
     * first requested.
     */
    public TerminalListActivity() {
        this.bindStatusFilters.add(new BasicFilterBean(null, "全部", true, null));
        this.bindStatusFilters.add(new BasicFilterBean("0", "待绑定", false, null));
        this.bindStatusFilters.add(new BasicFilterBean("1", "已绑定", false, null));
        this.salesmanPolicies = new ArrayList<>();
        this.policies = new ArrayList<>();
        this.policyDialog$delegate = LazyKt.lazy(new PolicyDialogProvider(this));
        this.bindStatusDialog$delegate = LazyKt.lazy(new BindStatusDialogProvider(this));
        this.activities = new ArrayList<>();
        this.activityDialog$delegate = LazyKt.lazy(new ActivityDialogProvider(this));
    }

    public static final ArrayList access$getActivities$p(TerminalListActivity $this) {
        return $this.activities;
    }

    public static final ArrayList access$getBindStatusFilters$p(TerminalListActivity $this) {
        return $this.bindStatusFilters;
    }

    public static final DistributionTerminalDetailAdapter access$getDeviceAdapter$p(TerminalListActivity $this) {
        return $this.deviceAdapter;
    }

    public static final ArrayList access$getPolicies$p(TerminalListActivity $this) {
        return $this.policies;
    }

    public static final ArrayList access$getSalesmanPolicies$p(TerminalListActivity $this) {
        return $this.salesmanPolicies;
    }

    public static final int access$getStartPage$p(TerminalListActivity $this) {
        return $this.startPage;
    }

    public static final Integer access$getTotal$p(TerminalListActivity $this) {
        return $this.total;
    }

    public static final void access$loadDevices(TerminalListActivity $this, int i) {
        $this.loadDevices(i);
    }

    public static final void access$onPolicySelected(TerminalListActivity $this, int i) {
        $this.onPolicySelected(i);
    }

    public static final void access$onSalesmanPolicySelected(TerminalListActivity $this, int i) {
        $this.onSalesmanPolicySelected(i);
    }

    public static final void access$reloadActivitiesData(TerminalListActivity $this) {
        $this.reloadActivitiesData();
    }

    public static final void access$setAgentPolicyInfoId$p(TerminalListActivity $this, String str) {
        $this.agentPolicyInfoId = str;
    }

    public static final void access$setBusinessPolicyId$p(TerminalListActivity $this, String str) {
        $this.businessPolicyId = str;
    }

    public static final void access$setDeviceNo$p(TerminalListActivity $this, String str) {
        $this.deviceNo = str;
    }

    public static final void access$setPolicyId$p(TerminalListActivity $this, String str) {
        $this.policyId = str;
    }

    public static final void access$setSelectedActivityId$p(TerminalListActivity $this, String str) {
        $this.selectedActivityId = str;
    }

    public static final void access$setStartPage$p(TerminalListActivity $this, int i) {
        $this.startPage = i;
    }

    public static final void access$setTotal$p(TerminalListActivity $this, Integer num) {
        $this.total = num;
    }

    public static final void access$showActivitiesDialog(TerminalListActivity $this) {
        $this.showActivitiesDialog();
    }

    public static final void access$showBindStatusDialog(TerminalListActivity $this) {
        $this.showBindStatusDialog();
    }

    public static final void access$showPoliciesDialog(TerminalListActivity $this) {
        $this.showPoliciesDialog();
    }

    public static final void access$showSalesmanPoliciesDialog(TerminalListActivity $this) {
        $this.showSalesmanPoliciesDialog();
    }

    /**
     * Each getter forces its Lazy on the first call, and later calls return the same popup.
     */
    public final ExtendedFilterPopup getPolicyDialog() {
        return (ExtendedFilterPopup) this.policyDialog$delegate.getValue();
    }

    public final BasicFilterPopup getActivityDialog() {
        return (BasicFilterPopup) this.activityDialog$delegate.getValue();
    }

    public final IndexedFilterPopup getBindStatusDialog() {
        return (IndexedFilterPopup) this.bindStatusDialog$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_list;
    }

    @Override
    public void initView() {
        setPageTitle("终端明细");
        ViewModel create = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(PolicyViewModel.class);
        Intrinsics.checkNotNullExpressionValue(create, "ViewModelProvider.Androi…nalViewModel::class.java)");
        this.viewModel = (PolicyViewModel) create;
        // Adapter and listeners are set up before any load so results and selections have a
        // target. The viewModel is assigned first because every load method throws when it is
        // null.
        initAdapter();
        initListener();
        if (SessionKt.isBusinessRole()) {
            loadSalesmanPolicies();
        } else {
            loadPolicies();
        }
    }

    public final void loadPolicies() {
        PolicyViewModel policyRepository = this.viewModel;
        if (policyRepository != null) {
            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            // Agents request the policy list by agent id, and the reply goes to
            // PolicyItemsLoadListener.
            policyRepository.queryPolicyList(new PolicyListRequest(info != null ? info.getAgentId() : null), new PolicyItemsLoadListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Resets the activity filter to just the placeholder and shows its deposit amount on the
     * activities label. It takes selectedActivityId from the placeholder too: depositTempId for
     * business users, id otherwise.
     */
    public final void reloadActivitiesData() {
        this.activities.clear();
        this.activities.add(new ActivityItemResponse(null, null, null, null, "全部", null, null, null, null, null, null, null, null, null, null, null, null, true));
        TextView textView = (TextView) findViewById(R.id.tvAllActivities);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAllActivities");
        textView.setText(this.activities.get(0).getDepositAmount());
        // Because the placeholder is added before the request below, any activities added to the
        // list afterwards come after it.
        this.selectedActivityId = SessionKt.isBusinessRole() ? this.activities.get(0).getDepositTempId() : this.activities.get(0).getId();
        PolicyViewModel policyRepository = this.viewModel;
        if (policyRepository != null) {
            String str = this.agentPolicyInfoId;
            LoginExpandInfoBean info = SessionKt.isBusinessRole() ? UserSession.INSTANCE.getInfo() : null;
            // Activities are requested for agentPolicyInfoId with refresh false. Only business
            // users also send their business id; others send null.
            policyRepository.queryActivityDeposit(false, new ActivityDepositRequest(str, null, null, info != null ? info.getBusinessId() : null), new ActivityItemsLoadListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void showActivitiesDialog() {
        // Fewer than 2 entries means only the placeholder is present, so no activity came back.
        // For example, [全部] shows a toast, while [全部, A] opens the popup.
        if (this.activities.size() < 2) {
            ViewUtilsKt.showToast("未获取到活动信息");
            return;
        }
        // The popup gets the live list each time it opens, so entries loaded since the last
        // opening are shown.
        getActivityDialog().setData(this.activities);
        BasicFilterPopup activityDialog = getActivityDialog();
        TextView textView = (TextView) findViewById(R.id.tvAllActivities);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAllActivities");
        activityDialog.show(textView);
        TextView textView2 = (TextView) findViewById(R.id.tvAllActivities);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvAllActivities");
        textView2.setSelected(true);
    }

    public final void loadSalesmanPolicies() {
        PolicyViewModel policyRepository = this.viewModel;
        if (policyRepository != null) {
            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            String str = null;
            String agentId = info != null ? info.getAgentId() : null;
            LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
            if (info2 != null) {
                str = info2.getBusinessId();
            }
            // Business users send agent and business ids, and the results go to
            // SalesmanPolicyItemsLoadListener.
            policyRepository.querySalesmanPolicy(new SalesmanPolicyRequest(agentId, str), new SalesmanPolicyItemsLoadListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void showSalesmanPoliciesDialog() {
        // Policy lists have no placeholder, so one entry is enough to open the popup. The same
        // popup instance also serves the agent list in showPoliciesDialog, with its data replaced
        // on each opening.
        if (this.salesmanPolicies.size() < 1) {
            ViewUtilsKt.showToast("未获取到政策信息");
            return;
        }
        getPolicyDialog().setData(this.salesmanPolicies);
        ExtendedFilterPopup policyDialog = getPolicyDialog();
        TextView textView = (TextView) findViewById(R.id.tvAllPolicies);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAllPolicies");
        policyDialog.show(textView);
        TextView textView2 = (TextView) findViewById(R.id.tvAllPolicies);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvAllPolicies");
        textView2.setSelected(true);
    }

    /**
     * The bind-status options are fixed, so this popup always opens. It is anchored under
     * tvAllActivities while tvBindStatus is marked selected.
     */
    public final void showBindStatusDialog() {
        getBindStatusDialog().setData(this.bindStatusFilters);
        IndexedFilterPopup bindStatusDialog = getBindStatusDialog();
        TextView textView = (TextView) findViewById(R.id.tvAllActivities);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAllActivities");
        bindStatusDialog.show(textView);
        TextView textView2 = (TextView) findViewById(R.id.tvBindStatus);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvBindStatus");
        textView2.setSelected(true);
    }

    public final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.tvTerminalDetail);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "tvTerminalDetail");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty with selection turned off. The null check below always passes
        // because the adapter is assigned here.
        this.deviceAdapter = new DistributionTerminalDetailAdapter(new ArrayList<DeviceDetailResponse>());
        DistributionTerminalDetailAdapter detailAdapter = this.deviceAdapter;
        if (detailAdapter != null) {
            detailAdapter.setSelectable(false);
        }
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.tvTerminalDetail);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "tvTerminalDetail");
        recyclerView2.setAdapter(this.deviceAdapter);
    }

    public final void initListener() {
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvAllPolicies), new PoliciesClickListener(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvAllActivities), new ActivitiesClickListener(this));
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvBindStatus), new BindStatusClickListener(this));
        // Calling the three popup getters here builds all three popups during setup rather than on
        // first tap.
        getPolicyDialog().setOnSelectedListener(new FilterSelectListener(this));
        getBindStatusDialog().setOnSelectedListener(new BindStatusSelectListener(this));
        getActivityDialog().setOnSelectedListener(new ActivitySelectListener(this));
        ((ClearEditText) findViewById(R.id.etSearch)).setOnEditorActionListener(new SearchEditorActionListener(this));
        ((SmartRefreshLayout) findViewById(R.id.rvRefresh)).setOnRefreshListener(new RefreshListener(this));
        ((SmartRefreshLayout) findViewById(R.id.rvRefresh)).setOnLoadMoreListener(new LoadMoreListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // By now initListener has built all three popups; each is hidden after the superclass
        // teardown.
        getPolicyDialog().hide();
        getActivityDialog().hide();
        getBindStatusDialog().hide();
    }

    public final void showPoliciesDialog() {
        if (this.policies.size() < 1) {
            ViewUtilsKt.showToast("未获取到政策信息");
            return;
        }
        getPolicyDialog().setData(this.policies);
        ExtendedFilterPopup policyDialog = getPolicyDialog();
        TextView textView = (TextView) findViewById(R.id.tvAllPolicies);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAllPolicies");
        policyDialog.show(textView);
        TextView textView2 = (TextView) findViewById(R.id.tvAllPolicies);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvAllPolicies");
        textView2.setSelected(true);
    }

    /**
     * Builds the query from the current filters: deviceNo, agent id, policyId, businessPolicyId
     * and selectedActivityId, plus the business id only for business users. The second field is
     * always empty text.
     */
    public final void loadDevices(int startPage) {
        PolicyViewModel policyRepository = this.viewModel;
        if (policyRepository != null) {
            String str = this.deviceNo;
            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            String str2 = null;
            String agentId = info != null ? info.getAgentId() : null;
            String str3 = this.policyId;
            String str4 = this.businessPolicyId;
            String str5 = this.selectedActivityId;
            if (SessionKt.isBusinessRole()) {
                LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
                if (info2 != null) {
                    str2 = info2.getBusinessId();
                }
            }
            // Requests page startPage with 10 rows and refresh true. Both the success and error
            // handlers receive the page number, for example 1 for a fresh list and 2 for the first
            // load-more.
            policyRepository.queryDevice(true, new QueryDeviceRequest(str, "", agentId, str3, str4, str5, str2), new RequestPage(startPage, 10), new TerminalListQueryCallback(this, startPage), new LoadErrorHandler(this, startPage));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void onPolicySelected(int index) {
        TextView textView = (TextView) findViewById(R.id.tvAllPolicies);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAllPolicies");
        // Always clears the label highlight set when the popup opened. A negative index leaves
        // every filter untouched.
        textView.setSelected(false);
        if (index > -1) {
            TextView textView2 = (TextView) findViewById(R.id.tvAllPolicies);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvAllPolicies");
            textView2.setText(this.policies.get(index).getPolicyName());
            this.policyId = this.policies.get(index).getPolicyId();
            // agentPolicyInfoId has to be set before reloadActivitiesData, which sends it in the
            // activity request.
            this.agentPolicyInfoId = this.policies.get(index).getAgentPolicyInfoId();
            // Moves the activity popup back to its first row, which matches the placeholder the
            // reload puts at index 0.
            getActivityDialog().setIndex(0);
            this.selectedActivityId = null;
            reloadActivitiesData();
            // Search text and paging are reset so the device list restarts under the new policy.
            // For example, picking index 2 shows policies[2]'s name and requests page 1 with its
            // policy id.
            this.deviceNo = null;
            this.startPage = 1;
            loadDevices(this.startPage);
        }
    }

    /**
     * For salesman policies, the policy's businessPolicyId is stored into agentPolicyInfoId and so
     * becomes the activity request's key. The remaining steps match onPolicySelected.
     */
    public final void onSalesmanPolicySelected(int index) {
        TextView textView = (TextView) findViewById(R.id.tvAllPolicies);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAllPolicies");
        textView.setSelected(false);
        if (index > -1) {
            TextView textView2 = (TextView) findViewById(R.id.tvAllPolicies);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvAllPolicies");
            textView2.setText(this.salesmanPolicies.get(index).getPolicyName());
            this.policyId = this.salesmanPolicies.get(index).getPolicyId();
            this.agentPolicyInfoId = this.salesmanPolicies.get(index).getBusinessPolicyId();
            getActivityDialog().setIndex(0);
            this.selectedActivityId = null;
            reloadActivitiesData();
            this.deviceNo = null;
            this.startPage = 1;
            loadDevices(this.startPage);
        }
    }

    /**
     * Holds no members, and the marker constructor just calls the no-arg one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
