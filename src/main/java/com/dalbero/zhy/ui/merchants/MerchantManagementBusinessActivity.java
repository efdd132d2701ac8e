/*
 * Shows a paged, searchable list of shops for the logged-in session's agent and business ids,
 * together with a separately fetched summary. initView styles the status bar, obtains the
 * ShopViewModel, builds the adapter, wires the listeners and then fires both the summary request
 * and the first page request. requestList reads the search box on every call, so the current text
 * filters every page it loads. The static access* methods let outside code, such as the callback
 * objects that are handed this activity, read and write startPage, total and the adapter, and call
 * requestList and finishRefresh.
 */
package com.dalbero.zhy.ui.merchants;

import android.text.Editable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.ShopRequest;
import com.dalbero.zhy.ui.adapter.MerchantManagementAdapter;
import com.dalbero.zhy.widget.ClearEditText;
import com.xs.template.bean.RequestPage;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import app.common.UserSession;
import app.common.utils.ViewUtilsKt;
import app.development.merchant.ShopViewModel;
import app.merchant.callback.BusinessShopLoadCallback;
import app.merchant.callback.DevelopmentNavClick;
import app.merchant.callback.MerchantBusinessBackClick;
import app.merchant.callback.MerchantDevelopmentNavHandler;
import app.merchant.callback.MerchantErrorHandler;
import app.merchant.callback.MerchantItemClickListener;
import app.merchant.callback.MerchantLoadMoreListener;
import app.merchant.callback.ShopSearchWatcher;
import app.merchant.callback.ShopSummaryBinder;
import app.merchant.callback.TransparentBarConfigurator;

import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * 进件管理
 */
public final class MerchantManagementBusinessActivity extends UenLoadingActivity {
   /**
    * Page number used for the first list request; starts at 1 and is changed only through
    * accessSetStartPage in the shown code.
    */
   public int startPage = 1;
   /**
    * Boxed count that starts at 0; it is written only through accessSetTotal and read through
    * accessGetTotal.
    */
   public Integer total = 0;
   /**
    * Null until initAdapter runs, which is why initListener checks it before attaching the item
    * click listener.
    */
   public MerchantManagementAdapter mAdapter;
   /**
    * Assigned in initView before request and requestList run; both dereference it without a null
    * check.
    */
   public ShopViewModel viewModel;

   @Override
   public void initView() {
      // The status bar is styled through UltimateBarX before fitStatusBar runs.
      UltimateBarXKt.statusBar(MerchantManagementBusinessActivity.this, TransparentBarConfigurator.INSTANCE);

      fitStatusBar();

      // ViewModelProvider with this activity as owner keeps the ShopViewModel in the activity's
      // ViewModelStore. The same instance is returned after a configuration change.
      viewModel = new ViewModelProvider(MerchantManagementBusinessActivity.this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ShopViewModel.class);

      // The adapter must exist before initListener, or no item click listener is attached.
      initAdapter();
      initListener();

      // The summary request and the first page request are independent and are both started here.
      request();
      requestList(startPage);
   }

   /**
    * 请求总数
    */
   public final void request() {
      // Session info is fetched and null-checked separately for each id, so either id is null when
      // no session info is present.
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      String agentId = info != null ? info.getAgentId() : null;
      LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
      String businessId = info2 != null ? info2.getBusinessId() : null;
      // The request carries agentId first, businessId last and three null arguments between them;
      // the reply goes to a ShopSummaryBinder bound to this activity.
      viewModel.fetchSum(new CommonAgentIdRequest(agentId, null, null, null, businessId), new ShopSummaryBinder(MerchantManagementBusinessActivity.this));
   }

   public final void initAdapter() {
      ((RecyclerView) findViewById(R.id.rvMerchantManagement)).setLayoutManager(new LinearLayoutManager(MerchantManagementBusinessActivity.this));

      // The adapter starts with an empty list.
      mAdapter = new MerchantManagementAdapter(new ArrayList<>());
      // The same RecyclerView is looked up again, and the adapter is attached only if the view is
      // found.
      RecyclerView rvMerchantManagement = (RecyclerView) findViewById(R.id.rvMerchantManagement);
      if (rvMerchantManagement != null) {
         rvMerchantManagement.setAdapter(mAdapter);
      }
   }

   public final void initListener() {
      // The back icon and the search box each get a handler bound to this activity.
      ViewUtilsKt.setOnClick((ImageView) findViewById(R.id.ivTitleReturn), new MerchantBusinessBackClick(MerchantManagementBusinessActivity.this));
      ((ClearEditText) findViewById(R.id.etSearch)).addTextChangedListener(new ShopSearchWatcher(MerchantManagementBusinessActivity.this));

      // The empty-state area and the add text each get their own navigation handler.
      ViewUtilsKt.setOnClick((FrameLayout) findViewById(R.id.flEmptyAdd), new DevelopmentNavClick(MerchantManagementBusinessActivity.this));
      ViewUtilsKt.setOnClick((TextView) findViewById(R.id.tvAdd), new MerchantDevelopmentNavHandler(MerchantManagementBusinessActivity.this));

      if (mAdapter != null) {
         mAdapter.setOnItemClickListener(new MerchantItemClickListener(MerchantManagementBusinessActivity.this));
      }

      ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).setOnLoadMoreListener(new MerchantLoadMoreListener(MerchantManagementBusinessActivity.this));
   }

   /**
    * 查询列表
    */
   public final void requestList(final int page) {
      // Holds the trimmed search text, or null when the search view is not found.
      String string;

      ShopViewModel shopRepository = viewModel;
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      String agentId = info != null ? info.getAgentId() : null;
      // Trimming removes surrounding whitespace, so "  abc " is sent as "abc" and an empty box is
      // sent as "".
      AppCompatEditText textGetter = (ClearEditText) findViewById(R.id.etSearch);
      if (textGetter != null) {
         Editable editable = textGetter.getText();
         string = StringsKt.trim(editable).toString();
      } else {
         string = null;
      }
      LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();

      // The shop request carries the agent id, the search keyword and the business id, in that
      // order.
      ShopRequest request = new ShopRequest(agentId, string, info2 != null ? info2.getBusinessId() : null);
      /** 分页配置 */
      RequestPage requestPage = new RequestPage(page, 10);

      // Each call asks for 10 items on the given page, and both the success callback and the error
      // handler are given that same page value.
      shopRepository.fetchShop(request, requestPage, new BusinessShopLoadCallback(MerchantManagementBusinessActivity.this, page), new MerchantErrorHandler(MerchantManagementBusinessActivity.this, page));
   }

   /**
    * 结束下拉刷新，上拉加载
    * status ： 1--下拉刷新，2--上拉加载
    */
   public final void finishRefresh(boolean success, int status) {
      // A status of 1 ends the pull-to-refresh; any other value ends load-more.
      if (status == 1) {
         ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).finishRefresh(success);
      } else {
         ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).finishLoadMore(success);
      }
   }

   /**
    * Each access* helper only forwards to the given activity's field or method, which is already
    * public.
    */
   public static final void accessFinishRefresh(MerchantManagementBusinessActivity activity, boolean success, int status) {
      activity.finishRefresh(success, status);
   }

   public static final int accessGetStartPage(MerchantManagementBusinessActivity activity) {
      return activity.startPage;
   }

   public static final Integer accessGetTotal(MerchantManagementBusinessActivity activity) {
      return activity.total;
   }

   public static final MerchantManagementAdapter accessGetAdapter(MerchantManagementBusinessActivity activity) {
      return activity.mAdapter;
   }

   public static final void accessSetStartPage(MerchantManagementBusinessActivity activity, int startPage) {
      activity.startPage = startPage;
   }

   /**
    * Re-running requestList picks up whatever is in the search box at that moment.
    */
   public static final void accessRequestList(MerchantManagementBusinessActivity activity, int page) {
      activity.requestList(page);
   }

   public static final void accessSetTotal(MerchantManagementBusinessActivity activity, Integer total) {
      activity.total = total;
   }

   @Override
   public int getLayoutId() {
      // Layout inflated for this screen.
      return R.layout.activity_merchant_management_business;
   }
}
