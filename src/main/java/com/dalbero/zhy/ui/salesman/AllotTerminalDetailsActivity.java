/*
 * Lists the terminals of one business under one policy, pages through them with pull-to-refresh
 * and load-more, filters them by activity and search text, and reallocates selected devices.
 * initView reads the business and policy ids from the intent and creates both view models. It then
 * builds the adapter before the listeners, because initListener attaches the child-click listener
 * only when the adapter exists, and starts the activity-list load and the first terminal page. The
 * filter fields deviceNo and searchKey, along with startPage and total, are shared state written
 * through the static accessors at the end of the class; loadTerminals reads the filters on every
 * request. Callbacks and click handlers are separate objects that are handed this activity.
 */
package com.dalbero.zhy.ui.salesman;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csdn.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.DepositListBean;
import com.dalbero.zhy.bean.DeviceBusinessUserRequest;
import com.dalbero.zhy.bean.IdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.SalesmanTerminalDetailsChildBean;
import com.dalbero.zhy.bean.SalesmanTerminalDetailsRequest;
import com.dalbero.zhy.ui.adapter.AllotTerminalDetailAdapter;
import com.dalbero.zhy.widget.ClearEditText;
import com.xs.template.bean.RequestPage;

import app.common.UserSession;
import app.common.utils.ViewUtilsKt;
import app.filter.dialog.BottomDialog;
import app.salesman.ChildClickListener;
import app.salesman.DepositListAppender;
import app.salesman.FinishRefreshAction;
import app.salesman.SalesmanActivitiesClick;
import app.salesman.LoadErrorHandler;
import app.salesman.LoadMoreListener;
import app.salesman.OfflineDeviceCollector;
import app.salesman.RefreshListener;
import app.salesman.SalesmanViewModel;
import app.salesman.SearchEditorActionListener;
import app.salesman.TerminalDetailsLoadCallback;
import app.salesman.ActivityDialogBinder;
import app.terminal.callbacks.PolicyViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨终端界面
 */
public final class AllotTerminalDetailsActivity extends UenLoadingActivity {

	/**
	 * Page counter and total item count; this class changes them only through the static setters,
	 * and the first load in initView passes page 1 directly instead of reading startPage.
	 */
	public int startPage = 1;
	public Integer total = 0;

	/**
	 * Filled from the launching intent's extras; each stays null if the intent or the extra is
	 * missing, and is passed into the requests unchanged.
	 */
	public String businessId;
	public String policyId;
	public String agentPolicyId;
	/**
	 * Search text, null until it is set through access$setSearchKey$p; it is sent with every
	 * terminal query.
	 */
	public String searchKey;

	/**
	 * Device-number filter for terminal queries, null until it is set through
	 * access$setDeviceNo$p.
	 */
	public String deviceNo;

	/**
	 * Choices for the activity filter dialog; the list starts with the seeded all-activities
	 * entry, so a size below 2 means no further activity is present.
	 */
	public ArrayList<DepositListBean> activityList;

	public SalesmanViewModel model;
	public PolicyViewModel viewModel;

	public AllotTerminalDetailAdapter adapter;

	/**
	 * Seeds activityList with one all-activities entry, marked checked, so that entry is selected
	 * before any activity data arrives.
	 */
	public AllotTerminalDetailsActivity() {
		ArrayList<DepositListBean> list = new ArrayList<>();
		// Every argument is the constructor default except the fourth (the label) and the last (checked).
		list.add(new DepositListBean(null, null, null, "全部活动",
				null, null, null, null, null,
				null, null, null, null, null,
				null, null, null, null,
				null, null, true));
		activityList = list;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_allot_terminal_details;
	}

	@Override
	public void initView() {
		setPageTitle("终端详情");

		// Without an intent, the ids stay null and the two header labels keep their layout text.
		Intent intent = getIntent();
		if (intent != null) {
			businessId = intent.getStringExtra("businessId");
			policyId = intent.getStringExtra("policyId");
			agentPolicyId = intent.getStringExtra("agentPolicyId");

			TextView tvAllPolicies = (TextView) findViewById(R.id.tvAllPolicies);
			tvAllPolicies.setText(intent.getStringExtra("policyName"));

			TextView tvBusinessName = (TextView) findViewById(R.id.tvBusinessName);
			tvBusinessName.setText(intent.getStringExtra("businessName"));
		}

		// Both view models come from a direct factory create call rather than a ViewModelProvider,
		// so each run of initView gets new instances that are not kept across configuration
		// changes.
		ViewModel tViewModel = new ViewModelProvider.AndroidViewModelFactory(
				getApplication()).create(PolicyViewModel.class);
		viewModel = (PolicyViewModel) tViewModel;

		ViewModel sViewModel = new ViewModelProvider.AndroidViewModelFactory(
				getApplication()).create(SalesmanViewModel.class);
		model = (SalesmanViewModel) sViewModel;

		// initAdapter must run before initListener; otherwise adapter is still null and no
		// child-click listener is set.
		initAdapter();
		initListener();
		loadActivities();
		loadTerminals(1);
	}

	/**
	 * Queries the deposit list for agentPolicyId, which may be null, and passes the results to
	 * DepositListAppender. It fails with an uninitialized-property exception if initView has not
	 * yet created viewModel.
	 */
	public final void loadActivities() {
		PolicyViewModel viewModel;
		if (this.viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		} else {
			viewModel = this.viewModel;
			IdRequest request = new IdRequest(agentPolicyId);
			viewModel.queryDepositList(request, new DepositListAppender(this));
		}
	}

	/**
	 * Starts the list empty. Both lookups use the same id, so they return the same RecyclerView.
	 */
	public final void initAdapter() {
		//设置适配器
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new AllotTerminalDetailAdapter(new ArrayList<SalesmanTerminalDetailsChildBean>());
		RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView);
		Intrinsics.checkNotNullExpressionValue(recyclerView1, "recyclerView");
		recyclerView1.setAdapter(adapter);
	}

	public final void initListener() {
		//选择活动
		TextView textView = (TextView) findViewById(R.id.tvAllActivities);
		Intrinsics.checkNotNullExpressionValue(textView, "tvAllActivities");
		ViewUtilsKt.setOnClick(textView, new SalesmanActivitiesClick(this));

		//设置搜索框
		ClearEditText clearEditText = (ClearEditText) findViewById(R.id.etSearch);
		clearEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

		//设置刷新控件
		SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.rvRefresh);
		smartRefreshLayout.setOnRefreshListener(new RefreshListener(this));
		smartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

		//设置子条目点击事件
		BaseQuickAdapter adapter = this.adapter;
		if (adapter != null) {
			adapter.setOnItemChildClickListener(new ChildClickListener(this));
		}

		//全部回收
		RoundTextView roundTextView = (RoundTextView) findViewById(R.id.tvAllRecycling);
		Intrinsics.checkNotNullExpressionValue(roundTextView, "tvAllRecycling");
		ViewUtilsKt.setOnClick(roundTextView, new OfflineDeviceCollector(this));
	}

	/**
	 * Requests one page of 10 items, filtered by deviceNo, searchKey, policyId and businessId. The
	 * agent id comes from the current UserSession and is null when no login info is stored. Both
	 * the success callback and the error handler receive selectPage, so they can tell a first-page
	 * refresh from a load-more. It throws if model has not been created yet.
	 */
	public final void loadTerminals(int selectPage) {
		SalesmanViewModel model;
		if (this.model == null) {
			Intrinsics.throwUninitializedPropertyAccessException("model");
		}

		model = this.model;
		String deviceNo = this.deviceNo;
		LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
		String agentId = info != null ? info.getAgentId() : null;
		SalesmanTerminalDetailsRequest request = new SalesmanTerminalDetailsRequest(deviceNo, agentId, policyId, searchKey, businessId);
		model.loadTerminalDetails(request, new RequestPage(selectPage, 10),
				new TerminalDetailsLoadCallback(this, selectPage),
				new LoadErrorHandler(this, selectPage));
	}

	/**
	 * Page 1 ends the pull-down refresh animation and any other page ends the load-more footer;
	 * for example, a failed load of page 3 calls finishLoadMore(false).
	 */
	public final void finishRefresh(boolean success, int selectPage) {
		if (selectPage == 1) {
			((SmartRefreshLayout) findViewById(R.id.rvRefresh)).finishRefresh(success);
		} else {
			((SmartRefreshLayout) findViewById(R.id.rvRefresh)).finishLoadMore(success);
		}
	}

	/**
	 * With only the seeded entry present (size 1), it shows a toast instead of the dialog; two or
	 * more entries open the bottom sheet, whose content is bound by ActivityDialogBinder.
	 */
	public final void showActivityDialog() {
		if (this.activityList.size() < 2) {
			ViewUtilsKt.showToast("未获取到活动信息");
		} else {
			BottomDialog tvBottomDialog = new BottomDialog(this, R.layout.dialog_policy_list, 0, 4, null);
			tvBottomDialog.withCallback(new ActivityDialogBinder(this));
			tvBottomDialog.show();
		}
	}

	/**
	 * Sends the given device numbers together with businessId and the session's agent id, or null
	 * without login info, plus the fixed string "2", to bindBusinessUser. FinishRefreshAction
	 * receives the result. It throws if viewModel is not yet created.
	 */
	public final void allotTerminals(List<String> deviceNos) {
		PolicyViewModel viewModel;
		if (this.viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		}
		viewModel = this.viewModel;
		LoginExpandInfoBean expandInfoBean = UserSession.INSTANCE.getInfo();

		String agentId = expandInfoBean != null ? expandInfoBean.getAgentId() : null;
		DeviceBusinessUserRequest request = new DeviceBusinessUserRequest(businessId, agentId, "2", deviceNos);
		viewModel.bindBusinessUser(request, new FinishRefreshAction(this));
	}

	/**
	 * Static forwarders and field accessors that let code holding an instance call these methods
	 * and read or write these fields from outside; each one does only its single call or
	 * assignment.
	 */
	public static final void access$finishRefresh(AllotTerminalDetailsActivity activity, boolean success, int selectPage) {
		activity.finishRefresh(success, selectPage);
	}

	public static final void access$setStartPage$p(AllotTerminalDetailsActivity activity, int i) {
		activity.startPage = i;
	}

	public static final int access$getStartPage$p(AllotTerminalDetailsActivity activity) {
		return activity.startPage;
	}

	public static final void access$setTotal$p(AllotTerminalDetailsActivity activity, Integer i) {
		activity.total = i;
	}

	public static final void access$loadTerminals(AllotTerminalDetailsActivity activity, int selectPage) {
		activity.loadTerminals(selectPage);
	}

	public static final void access$setSearchKey$p(AllotTerminalDetailsActivity activity, String i) {
		activity.searchKey = i;
	}

	public static final void access$showActivityDialog(AllotTerminalDetailsActivity activity) {
		activity.showActivityDialog();
	}

	public static final ArrayList access$getActivityList$p(AllotTerminalDetailsActivity activity) {
		return activity.activityList;
	}

    public static final void access$allotTerminals(AllotTerminalDetailsActivity activity, List list) {
        activity.allotTerminals(list);
    }

    public static final Integer access$getTotal$p(AllotTerminalDetailsActivity activity) {
        return activity.total;
    }

    public static final AllotTerminalDetailAdapter access$getAdapter$p(AllotTerminalDetailsActivity activity) {
        return activity.adapter;
    }

    public static final void access$setDeviceNo$p(AllotTerminalDetailsActivity activity, String deviceNo) {
        activity.deviceNo = deviceNo;
    }
}
