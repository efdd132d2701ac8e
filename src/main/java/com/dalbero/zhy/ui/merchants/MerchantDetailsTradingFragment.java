/*
 * Lists a shop's trading records page by page and shows its trade totals. initView reads shopId
 * from the arguments and creates a ShopViewModel. It attaches an empty MerchantTradingInfoAdapter
 * and a load-more listener, then requests the sum through TradeSumBinder and the first page
 * through requestList. requestList hands its page number to both its success and error callbacks.
 * finishRefresh uses that number to end either the pull-refresh or the load-more indicator.
 */
package com.dalbero.zhy.ui.merchants;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.ShopTradePageChildBean;
import com.dalbero.zhy.ui.adapter.MerchantTradingInfoAdapter;
import com.xs.template.base.BaseFragment;
import com.xs.template.bean.RequestPage;

import app.development.merchant.ShopViewModel;
import app.merchant.callback.TradeSumBinder;
import app.merchant.callback.TradingErrorHandler;
import app.merchant.callback.TradingLoadMoreListener;
import app.merchant.callback.TradingPageCallback;

import java.util.ArrayList;

public final class MerchantDetailsTradingFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    public ShopViewModel viewModel;

    public String shopId;

    /**
     * Starts at 1, the page that finishRefresh treats as a refresh rather than a load-more.
     */
    public int startPage = 1;

    /**
     * Boxed Integer that starts at 0.
     */
    public Integer total = 0;

    public MerchantTradingInfoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_details_trading;
    }

    private final void initAdapter() {
        // getView() must be non-null here, so this only works once initView is called with the
        // created view.
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(com.dalbero.zhy.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<ShopTradePageChildBean> arrayList = new ArrayList();
        this.adapter = new MerchantTradingInfoAdapter(arrayList);
        RecyclerView recyclerView2 = (RecyclerView) getView().findViewById(com.dalbero.zhy.R.id.recyclerView);
        recyclerView2.setAdapter(this.adapter);
    }

    /**
     * Only load-more is wired here; no refresh listener is set on this layout.
     */
    private final void initListener() {
        ((SmartRefreshLayout) getView().findViewById(com.dalbero.zhy.R.id.refreshLayout)).setOnLoadMoreListener(new TradingLoadMoreListener(this));
    }

    private final void request() {
        ShopViewModel shopRepository = this.viewModel;
        // Only the shop id slot of the request is filled; the other four slots are null.
        shopRepository.fetchTradeSum(new CommonAgentIdRequest(null, this.shopId, null, null, null),  new TradeSumBinder(this));
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.shopId = arguments.getString("shopId");
        }
        Activity activity = getActivity();
        if (activity != null) {
            ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(ShopViewModel.class);
            this.viewModel = (ShopViewModel) viewModel;
        }
        initAdapter();
        initListener();
        request();
        // The sum request and the first page request are sent back to back, and neither waits for
        // the other.
        requestList(this.startPage);
    }

    /**
     * z is passed straight on as SmartRefreshLayout's success flag; for example,
     * finishRefresh(false, 3) calls finishLoadMore(false).
     */
    public final void finishRefresh(boolean z, int i) {
        // the first page ends a refresh, later pages end a load-more
        if (i == 1) {
            ((SmartRefreshLayout) getView().findViewById(com.dalbero.zhy.R.id.refreshLayout)).finishRefresh(z);
        } else {
            ((SmartRefreshLayout) getView().findViewById(com.dalbero.zhy.R.id.refreshLayout)).finishLoadMore(z);
        }
    }

    public final void requestList(int i) {
        ShopViewModel shopRepository = this.viewModel;
        // The page number i goes into the RequestPage and into both callbacks, so whichever one
        // answers can end the matching indicator.
        shopRepository.fetchTradePage(new CommonAgentIdRequest(null, this.shopId, null, null, null), new RequestPage(i, 10), new TradingPageCallback(this, i), new TradingErrorHandler(this, i));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores shopId under the same key that initView reads.
         */
        public final MerchantDetailsTradingFragment newInstance(String str) {
            Bundle bundle = new Bundle();
            bundle.putString("shopId", str);
            MerchantDetailsTradingFragment merchantDetailsTradingFragment = new MerchantDetailsTradingFragment();
            merchantDetailsTradingFragment.setArguments(bundle);
            return merchantDetailsTradingFragment;
        }
    }
}
