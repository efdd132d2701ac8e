/*
 * Shows the logged-in agent's team members as a paged, searchable list, along with summary
 * figures. initView creates a TeamViewModel from the activity's Application, then calls
 * initAdapter, initListener and initObserve in that order. initListener attaches its item-click
 * listener only when teamAdapter is set, so initAdapter must run first. requestList sends the
 * agent id from UserSession and the trimmed search text with a page size of 10. Its callbacks
 * receive the page index so that finishRefresh can close either the refresh or the load-more.
 * requestTotal blanks three summary views and then asks the view model for sums.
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
import com.dalbero.zhy.bean.TeamPageChildBean;
import com.dalbero.zhy.bean.TeamPageRequest;
import com.dalbero.zhy.ui.adapter.TeamAdapter;
import com.dalbero.zhy.widget.ClearEditText;
import com.xs.template.base.BaseFragment;
import com.xs.template.bean.RequestPage;

import app.common.utils.ViewUtilsKt;
import app.common.UserSession;
import app.home.callback.TeamViewModel;
import com.dalbero.zhy.ui.team.callback.SearchTextWatcher;
import app.team.listener.MemberNavigationHandler;
import app.team.listener.TeamMemberItemClickListener;
import app.team.listener.TeamMemberLoadMoreListener;
import app.team.listener.TeamMemberSearchResetObserver;
import app.team.listener.MyMemberPageCallback;
import app.team.listener.TeamMemberErrorHandler;
import app.team.listener.TeamSummaryBinder;
import app.team.listener.TeamMemberResultCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * @Description: 我的团队-代理商页面
 */
public final class MyMemberFragment extends BaseFragment {
    /**
     * Pages are numbered from 1, and finishRefresh treats page 1 as a pull-to-refresh rather than
     * a load-more.
     */
    public int startPage = 1;
    public Integer total = 0;
    public TeamViewModel teamViewModel;
    public TeamAdapter teamAdapter;
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * fragment is created. Results go to TeamMemberResultCallback.
     */
    public final ActivityResultLauncher<Intent> startActivityLauncher;

    public MyMemberFragment() {
        super();
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TeamMemberResultCallback(this));
        Intrinsics.checkExpressionValueIsNotNull(launcher, "registerForActivityResul\u2026rch.setText(\"\")\n        }");
        this.startActivityLauncher = launcher;
    }

    /**
     * Static setter that replaces the adapter from outside this class.
     */
    public static final void access$setTeamAdapter$p(MyMemberFragment fragment, TeamAdapter teamAdapter) {
        fragment.teamAdapter = teamAdapter;
    }

    /**
     * Closes the refresh layout's action to match the request. Page 1 calls finishRefresh and every other
     * page calls finishLoadMore, each with isLoad passed through unchanged.
     */
    public final void finishRefresh(boolean isLoad, int page) {
        // For example, page 1 calls finishRefresh(isLoad), while page 3 calls
        // finishLoadMore(isLoad).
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
        // The adapter starts with an empty list, so nothing shows until a page arrives.
        ArrayList<TeamPageChildBean> list = new ArrayList<>();
        this.teamAdapter = new TeamAdapter(list);
        recyclerView = (RecyclerView)this.getView().findViewById(R.id.rvTeam);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvTeam");
        recyclerView.setAdapter(this.teamAdapter);
    }

    private final void initListener() {
        ImageView ivTeamExpand = (ImageView)this.getView().findViewById(R.id.ivTeamExpand);
        ViewUtilsKt.setClickListener(ivTeamExpand, new MemberNavigationHandler(this));

        // ClearEditText is viewed as a TextView here only to attach the watcher. SearchTextWatcher
        // receives this fragment.
        TextView etSearch = (ClearEditText)this.getView().findViewById(R.id.etSearch);
        Intrinsics.checkExpressionValueIsNotNull(etSearch, "etSearch");
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // If teamAdapter is null, no item-click listener is attached and rows do nothing when
        // tapped.
        BaseQuickAdapter adapter = this.teamAdapter;
        if(adapter != null)
            adapter.setOnItemClickListener(new TeamMemberItemClickListener(this));

        ((SmartRefreshLayout)this.getView().findViewById(R.id.refreshLayout)).setOnLoadMoreListener(new TeamMemberLoadMoreListener(this));
    }

    /**
     * Subscribes to the "teamTabIndex" event channel, which carries an Integer, with
     * TeamMemberSearchResetObserver. It uses getViewLifecycleOwner, so it may only be called once
     * the view exists.
     */
    private final void initObserve() {
        // Tied to this fragment's view lifecycle, so no events are delivered after the view is destroyed.
        LiveEventBus.<Integer>get("teamTabIndex").observe(this.getViewLifecycleOwner(), new TeamMemberSearchResetObserver<>(this));
    }

    /**
     * The search box is read when the request is sent, so every page uses the current filter text.
     */
    public final void requestList(int pageIndex) {
        TeamViewModel viewModel = this.teamViewModel;
        String agentId;
        if (viewModel != null) {
            LoginExpandInfoBean info;
            // The agent id is null when UserSession has no info, and the request is still sent.
            agentId = (info = UserSession.INSTANCE.getInfo()) != null ? info.getAgentId() : null;
            AppCompatEditText etSearch = (ClearEditText)this.getView().findViewById(R.id.etSearch);
            Intrinsics.checkExpressionValueIsNotNull(etSearch, "etSearch");
            Editable text = etSearch.getText();
            CharSequence searchText = text;
            Intrinsics.checkExpressionValueIsNotNull(text, "text");
            // Trimming turns "  Li  " into "Li". RequestPage(pageIndex, 10) asks for 10 rows per
            // page. The success and error handlers both keep pageIndex for finishRefresh.
            viewModel.loadTeamPage(new TeamPageRequest(agentId, StringsKt.trim(searchText).toString()), new RequestPage(pageIndex, 10), new MyMemberPageCallback(this,pageIndex), new TeamMemberErrorHandler(this,pageIndex));
        } else {
            // Reached when initView found no activity, so teamViewModel was never set. The throw
            // null after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("teamViewModel");
            throw null;
        }
    }
    /**
     * Blanks the member count and the day and month figures first, so earlier values do not stay
     * visible while the new sums load.
     */
    public final void requestTotal() {
        TextView textView = (TextView)this.getView().findViewById(R.id.tvTeamNum);
        textView.setText("");
        textView = (TextView)this.getView().findViewById(R.id.tvDay);
        textView.setText("");
        textView = (TextView)this.getView().findViewById(R.id.tvMonth);
        textView.setText("");
        TeamViewModel viewModel = this.teamViewModel;
        if(viewModel != null) {
            LoginExpandInfoBean info;
            String agentId = (info = UserSession.INSTANCE.getInfo()) != null ? info.getAgentId() : null;
            // Only the agent id is filled in; the other four request fields are null.
            // TeamSummaryBinder receives the result.
            viewModel.loadTeamSum(new CommonAgentIdRequest(agentId, (String)null, (String)null, (String)null, (String)null), new TeamSummaryBinder(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("teamViewModel");
            throw null;
        }
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Activity activity = this.getActivity();
        if (activity != null) {
            // AndroidViewModelFactory.create builds a new TeamViewModel each time rather than
            // fetching a retained instance, so the model is tied to this view and not shared.
            ViewModel model = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(TeamViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider.Androi\u2026eamViewModel::class.java)");
            this.teamViewModel = (TeamViewModel) model;
        }

        // The adapter must exist before initListener, and initObserve needs the view lifecycle
        // owner that is available during initView.
        this.initAdapter();
        this.initListener();
        this.initObserve();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_member;
    }
}
