/*
 * Shows a paged list of direct agents for the user to pick one as a transfer target. initView
 * builds the adapter first, then attaches click, search and refresh listeners (each constructed
 * with this activity), then requests page 1. loadPage sends the session's agent id and the current
 * agentName filter, and passes the page number to both result handlers so finishRefresh can stop
 * the matching indicator. reset clears the chosen row and disables confirm, but does not reload by
 * itself.
 */
package com.dalbero.zhy.ui.terminal.sub.allotdevice;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.terminal.QueryDirectAgentItem;
import com.dalbero.zhy.bean.terminal.QueryDirectAgentRequest;
import com.dalbero.zhy.ui.adapter.SelectObjectAdapter;
import com.dalbero.zhy.widget.ClearEditText;
import com.xs.template.bean.RequestPage;

import app.common.UserSession;
import app.terminal.callbacks.PolicyViewModel;
import app.terminal.allotdevice.SelectObjectConfirmHandler;
import app.terminal.allotdevice.SelectObjectErrorHandler;
import app.terminal.allotdevice.SelectObjectItemClickListener;
import app.terminal.allotdevice.SelectObjectQueryCallback;
import app.terminal.allotdevice.SelectObjectRefreshListener;
import app.terminal.allotdevice.SelectObjectSearchWatcher;
import app.terminal.allotdevice.TransferViewModelProvider;
import app.common.utils.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

public final class SelectObjectActivity extends UenLoadingActivity {
    /**
     * The view model is built only on the first getViewModel call, then the same instance is
     * returned on every later call.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(TransferViewModelProvider.INSTANCE);
    public String agentName;
    public SelectObjectAdapter adapter;
    /**
     * Paging starts at 1, the value finishRefresh treats as a pull-to-refresh rather than a
     * load-more.
     */
    public int startPage = 1;
    public int total;
    /**
     * Null means no agent is chosen; reset returns it to null.
     */
    public QueryDirectAgentItem selectedItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_object;
    }

    @Override
    public void initView() {
        setTitleText("选择调拨对象");
        // The adapter must exist before initListener, which skips the item click listener when
        // adapter is null.
        initAdapter();
        initListener();
        // startPage is still 1 here, so the first request is page 1.
        loadPage(startPage);
    }

    public final PolicyViewModel getViewModel() {
        return (PolicyViewModel) viewModel$delegate.getValue();
    }

    public final void initAdapter() {
        RecyclerView recyclerView = findViewById(R.id.rvSelectObject);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty; rows only appear once a query result reaches the adapter.
        ArrayList<QueryDirectAgentItem> items = new ArrayList<>();
        adapter = new SelectObjectAdapter(items);
        RecyclerView recyclerView2 = findViewById(R.id.rvSelectObject);
        recyclerView2.setAdapter(adapter);
    }

    public final void initListener() {
        if (adapter != null) {
            adapter.setOnItemClickListener(new SelectObjectItemClickListener(this));
        }
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        ViewUtilsKt.setOnSafeClickListener(tvConfirm, new SelectObjectConfirmHandler(this));
        ClearEditText etObjectSearch = findViewById(R.id.etObjectSearch);
        if (etObjectSearch != null) {
            etObjectSearch.addTextChangedListener(new SelectObjectSearchWatcher(this));
        }
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(new SelectObjectRefreshListener(this));
        }
    }

    public final void loadPage(int page) {
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        // With no session info, the request carries a null agent id instead of failing here.
        String currentAgentId = info != null ? info.getAgentId() : null;
        // agentName is sent as it stands, including null when no filter has been set.
        QueryDirectAgentRequest request = new QueryDirectAgentRequest(currentAgentId, agentName);
        // Each request asks for a fixed page size of 10.
        RequestPage requestPage = new RequestPage(
                page,
                10);
        // Both callbacks receive the page number, so a reply for page 1 and a reply for page 2 end
        // different indicators.
        getViewModel()
                .queryDirectAgent(request, requestPage, new SelectObjectQueryCallback(this, page),
                        new SelectObjectErrorHandler(this, page));
    }

    // The first page ends a pull-to-refresh, later pages end a load-more.
    public final void finishRefresh(boolean success, int page) {
        // For example, page 1 calls finishRefresh and page 2 calls finishLoadMore on the same
        // layout.
        if (page == 1) {
            ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).finishRefresh(success);
        } else {
            ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).finishLoadMore(success);
        }
    }

    // Clears the current selection and restarts paging from the first page.
    public final void reset() {
        if (adapter != null) {
            adapter.setIndex(-1);
        }
        selectedItem = null;
        ((TextView) findViewById(R.id.tvConfirm)).setEnabled(false);
        // Only the counter is rewound; a caller must still call loadPage to fetch page 1 again.
        startPage = 1;
    }
}
