/*
 * Lists the logged-in agent's merchants, with a search box, paging and an add button. initView
 * sets the status bar through TransparentBarConfigAction and the title bar. It gets the
 * ShopViewModel through a ViewModelProvider scoped to this activity, builds the list adapter,
 * wires the listeners, and sends the sum request and the first page request. Both requests take
 * the agent id from UserSession, and requestList also sends the trimmed search text with pages
 * from ManagementLoadMoreListener, passing the page number to ShopLoadCallback and
 * MerchantErrorRefreshHandler. finishRefresh ends either the refresh or the load-more indicator
 * depending on that page number.
 */
package com.dalbero.zhy.ui.merchants;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.ShopChildBean;
import com.dalbero.zhy.bean.ShopRequest;
import com.dalbero.zhy.ui.adapter.MerchantManagementAdapter;
import com.dalbero.zhy.widget.ClearEditText;
import com.xs.template.bean.RequestPage;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import app.common.utils.ViewUtilsKt;
import app.common.UserSession;
import app.development.merchant.ShopViewModel;
import app.merchant.callback.CloseImageClickAction;
import app.merchant.callback.DevelopmentNavAction;
import app.merchant.callback.ManagementLoadMoreListener;
import app.merchant.callback.MerchantErrorRefreshHandler;
import app.merchant.callback.SearchTextWatcher;
import app.merchant.callback.ShopItemClickListener;
import app.merchant.callback.ShopLoadCallback;
import app.merchant.callback.ShopSumBinder;
import app.merchant.callback.TransparentBarConfigAction;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class MerchantManagementActivity extends UenLoadingActivity {
    public ShopViewModel viewModel;

    public MerchantManagementAdapter mAdapter;

    /**
     * Starts at 1, the page that finishRefresh treats as a refresh.
     */
    public int startPage = 1;

    /**
     * Boxed Integer that starts at 0.
     */
    public Integer total = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_management;
    }

    @Override
    public void initView() {
        UltimateBarXKt.statusBar(this, TransparentBarConfigAction.INSTANCE);
        initTitleBar();
        // ViewModelProvider.get stores the instance in this activity's ViewModelStore, so a
        // recreated activity gets the same instance back.
        ViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ShopViewModel.class);
        this.viewModel = (ShopViewModel) viewModel;
        initAdapter();
        initListener();
        request();
        requestList(this.startPage);
    }

    public final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) findViewById(com.dalbero.zhy.R.id.rvMerchantManagement);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<ShopChildBean> arrayList = new ArrayList();
        this.mAdapter = new MerchantManagementAdapter(arrayList);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(com.dalbero.zhy.R.id.rvMerchantManagement);
        // Only the second lookup is null-checked; if the list view is missing, the adapter still
        // exists but is never shown.
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.mAdapter);
        }
    }

    public final void initListener() {
        ViewUtilsKt.onClick(((ImageView) findViewById(com.dalbero.zhy.R.id.ivTitleReturn)), new CloseImageClickAction(this));
        // ClearEditText is used through the TextView type to attach SearchTextWatcher to the
        // search field.
        TextView etSearch = (ClearEditText) findViewById(com.dalbero.zhy.R.id.etSearch);
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        ViewUtilsKt.onClick(((TextView) findViewById(com.dalbero.zhy.R.id.tvAdd)), new DevelopmentNavAction(this));
        // mAdapter is set in initAdapter, so initListener must run after it, or no item click
        // listener is attached.
        BaseQuickAdapter mAdapter2 = this.mAdapter;
        if (mAdapter2 != null) {
            mAdapter2.setOnItemClickListener(new ShopItemClickListener(this));
        }
        ((SmartRefreshLayout) findViewById(com.dalbero.zhy.R.id.refreshLayout)).setOnLoadMoreListener(new ManagementLoadMoreListener(this));
    }

    public final void request() {
        ShopViewModel shopRepository = this.viewModel;
        LoginExpandInfoBean loginExpandInfoBean = UserSession.INSTANCE.getInfo();
        // With no session info the agent id is null, and the sum request is still sent with every
        // slot null.
        CommonAgentIdRequest commonAgentIdRequest = new CommonAgentIdRequest(loginExpandInfoBean != null ? loginExpandInfoBean.getAgentId() : null, null, null, null, null);
        shopRepository.fetchSum(commonAgentIdRequest, new ShopSumBinder(this));
    }

    public final void requestList(int i) {
        ShopViewModel shopRepository = this.viewModel;
        LoginExpandInfoBean loginExpandInfoBean = UserSession.INSTANCE.getInfo();
        String agentId = loginExpandInfoBean != null ? loginExpandInfoBean.getAgentId() : null;
        ClearEditText etSearch = (ClearEditText) findViewById(com.dalbero.zhy.R.id.etSearch);
        // Whitespace at either end is removed, so "  shop a " is sent as "shop a"; a missing
        // search view gives a null keyword.
        String obj = etSearch != null ? StringsKt.trim((CharSequence) etSearch.getText()).toString() : null;
        // Agent id and keyword fill the first two slots of ShopRequest, and the third is null.
        shopRepository.fetchShop(new ShopRequest(agentId, obj, null), new RequestPage(i, 10), new ShopLoadCallback(this, i), new MerchantErrorRefreshHandler(this, i));
    }

    /**
     * z is handed on as the success flag; for example, finishRefresh(true, 1) calls
     * finishRefresh(true), while page 2 would call finishLoadMore(true).
     */
    public final void finishRefresh(boolean z, int i) {
        // the first page ends a refresh, later pages end a load-more
        if (i == 1) {
            ((SmartRefreshLayout) findViewById(com.dalbero.zhy.R.id.refreshLayout)).finishRefresh(z);
        } else {
            ((SmartRefreshLayout) findViewById(com.dalbero.zhy.R.id.refreshLayout)).finishLoadMore(z);
        }
    }
}
