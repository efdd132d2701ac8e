/*
 * Lists the logged-in agent's salesmen in a paged, searchable list and shows team summary figures.
 * It has the same structure as the member list, but uses a SalesmanViewModel and the salesman
 * adapter and callbacks. initView builds the view model from the activity's Application, then runs
 * initAdapter, initListener and initObserve. sAdapter has to be set before listeners attach the
 * item click. requestList and requestTotal both need the model and throw if it was never created.
 * Callbacks get the page index, which finishRefresh uses to end a refresh on page 1 or a load-more
 * after that.
 */
package com.dalbero.zhy.ui.main.team;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.TeamPageRequest;
import com.dalbero.zhy.bean.TeamSalesmanPageChildBean;
import com.dalbero.zhy.ui.adapter.TeamSalesmanAdapter;
import com.dalbero.zhy.widget.ClearEditText;
import com.xs.template.base.BaseFragment;
import com.xs.template.bean.RequestPage;

import app.common.utils.ViewUtilsKt;
import app.common.UserSession;
import app.team.listener.SalesmanItemClickListener;
import app.team.listener.SalesmanLoadMoreListener;
import app.team.listener.SalesmanTotalObserver;
import app.team.listener.SalesmanPageCallback;
import app.team.listener.FinishRefreshOnErrorAction;
import app.team.listener.TeamSumDisplayAction;
import app.team.listener.ActivityResultRefreshCallback;
import app.team.listener.SalesmanIconClickHandler;
import com.dalbero.zhy.ui.team.callback.SalesmanSearchWatcher;
import app.salesman.SalesmanViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class MySalesmanFragment extends BaseFragment {
    /**
     * Paging starts at 1, which finishRefresh treats as the refresh case.
     */
    public int startPage = 1;
    public TeamSalesmanAdapter sAdapter;
    /**
     * Stays null if initView ran without an activity; after that, every request method throws.
     */
    public SalesmanViewModel model;
    public Integer total = 0;
    /**
     * Registered at construction, as registerForActivityResult requires. Returned results go to
     * ActivityResultRefreshCallback.
     */
    public final ActivityResultLauncher<Intent> startActivityLauncher;

    public MySalesmanFragment() {
        super();
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultRefreshCallback(this));
        Intrinsics.checkExpressionValueIsNotNull(launcher, "registerForActivityResul\u2026rch.setText(\"\")\n        }");
        this.startActivityLauncher = launcher;
    }

    /**
     * Static setter that lets other code swap the salesman adapter.
     */
    public static final void access$setSAdapter$p(MySalesmanFragment fragment, TeamSalesmanAdapter sAdapter) {
        fragment.sAdapter = sAdapter;
    }

    /**
     * Page 1 ends through finishRefresh and later pages through finishLoadMore, with isLoad forwarded unchanged.
     */
    public final void finishRefresh(boolean isLoad, int page) {
        // For example, page 1 ends the refresh animation, while page 2 or higher ends the
        // load-more footer.
        if (page == 1) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this.getView().findViewById(R.id.refreshLayout);
            refreshLayout.finishRefresh(isLoad);
        } else {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this.getView().findViewById(R.id.refreshLayout);
            refreshLayout.finishLoadMore(isLoad);
        }

    }

    private final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView)this.getView().findViewById(R.id.rvTeam);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvTeam");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        // The adapter starts empty, and rows appear only after a page result is applied.
        ArrayList<TeamSalesmanPageChildBean> list = new ArrayList<>();
        this.sAdapter = new TeamSalesmanAdapter(list);
        recyclerView = (RecyclerView)this.getView().findViewById(R.id.rvTeam);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvTeam");
        recyclerView.setAdapter(this.sAdapter);
    }

    private final void initListener() {
        ImageView ivTeamExpand = (ImageView)this.getView().findViewById(R.id.ivTeamExpand);
        // Taps on the expand icon go to SalesmanIconClickHandler, built with this fragment.
        ViewUtilsKt.setClickListener(ivTeamExpand, new SalesmanIconClickHandler(this));

        TextView etSearch = (ClearEditText)this.getView().findViewById(R.id.etSearch);
        Intrinsics.checkExpressionValueIsNotNull(etSearch, "etSearch");
        // Every text change in the search box is reported to SalesmanSearchWatcher.
        etSearch.addTextChangedListener(new SalesmanSearchWatcher(this));

        // Attaching the item click depends on initAdapter having set sAdapter first.
        BaseQuickAdapter adapter = this.sAdapter;
        if(adapter != null) {
            adapter.setOnItemClickListener(new SalesmanItemClickListener(this));
        }

        ((SmartRefreshLayout)this.getView().findViewById(R.id.refreshLayout)).setOnLoadMoreListener(new SalesmanLoadMoreListener(this));
    }

    /**
     * Listens on the "teamTabIndex" channel for Integer events through SalesmanTotalObserver. It
     * needs the view lifecycle owner, so it is called from initView.
     */
    private final void initObserve() {
        // Tied to this fragment's view lifecycle, so no events are delivered after the view is destroyed.
        LiveEventBus.<Integer>get("teamTabIndex").observe(this.getViewLifecycleOwner(), new SalesmanTotalObserver<>(this));
    }

    /**
     * The search text is read fresh from etSearch on each call, so paging continues with whatever
     * filter is currently typed.
     */
    public final void requestList(int pageIndex) {
        SalesmanViewModel viewModel = this.model;
        String agentId;
        if (viewModel != null) {
            LoginExpandInfoBean info;
            // A missing session gives a null agent id, and the request still goes out with it.
            agentId = (info = UserSession.INSTANCE.getInfo()) != null ? info.getAgentId() : null;
            AppCompatEditText etSearch = (ClearEditText)this.getView().findViewById(R.id.etSearch);
            Intrinsics.checkExpressionValueIsNotNull(etSearch, "etSearch");
            Editable text = etSearch.getText();
            CharSequence searchText = text;
            Intrinsics.checkExpressionValueIsNotNull(text, "text");
            // Surrounding whitespace is removed, so "  Wang " becomes "Wang". The page size is
            // fixed at 10. FinishRefreshOnErrorAction keeps pageIndex so an error can end the
            // right loading state.
            viewModel.loadTeamPage(new TeamPageRequest(agentId, StringsKt.trim(searchText).toString()), new RequestPage(pageIndex, 10), new SalesmanPageCallback(this,pageIndex), new FinishRefreshOnErrorAction(this,pageIndex));
        } else {
            // Reports the unset model as an UninitializedPropertyAccessException. The throw null
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }
    /**
     * The three summary views are cleared before the request, so stale numbers are not left on
     * screen if the load fails or is slow.
     */
    public final void requestTotal() {
        TextView textView = (TextView)this.getView().findViewById(R.id.tvTeamNum);
        textView.setText("");
        textView = (TextView)this.getView().findViewById(R.id.tvDay);
        textView.setText("");
        textView = (TextView)this.getView().findViewById(R.id.tvMonth);
        textView.setText("");
        SalesmanViewModel viewModel = this.model;
        if(viewModel != null) {
            LoginExpandInfoBean info;
            String agentId = (info = UserSession.INSTANCE.getInfo()) != null ? info.getAgentId() : null;
            // Only the agent id is sent; the remaining four fields are null. The result goes to
            // TeamSumDisplayAction.
            viewModel.loadTeamSum(new CommonAgentIdRequest(agentId, (String)null, (String)null, (String)null, (String)null), new TeamSumDisplayAction(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }
    @Override
    public void initView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Activity activity = this.getActivity();
        if (activity != null) {
            // create makes a fresh SalesmanViewModel on every initView instead of reusing a stored
            // instance.
            ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(SalesmanViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider.Androi\u2026manViewModel::class.java)");
            this.model = (SalesmanViewModel) viewModel;
        }

        // The order matters: the adapter must be built before listeners use it, and the observer
        // needs the view lifecycle.
        this.initAdapter();
        this.initListener();
        this.initObserve();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_salesman;
    }
}
