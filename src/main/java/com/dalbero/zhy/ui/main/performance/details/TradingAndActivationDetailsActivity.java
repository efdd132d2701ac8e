/*
 * Shows either trading details or activation details for a date range, chosen by the tradingIndex
 * intent extra. In list mode it pages through trading details with loadData and keeps load-more
 * on. In the other mode it turns load-more off and calls loadCounts, which sends two date-range
 * requests, one for the list and one for the sum count. Listener and callback objects reach the
 * shared page, total, dates, index and adapter through the static forwarding methods, and the
 * adapter is built with the index.
 */
package com.dalbero.zhy.ui.main.performance.details;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CountByDateRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.TradingDetailsListResponse;
import com.dalbero.zhy.bean.TradingDetailsRequest;
import com.dalbero.zhy.ui.adapter.TradingAndActivationDetailsAdapter;

import app.common.utils.ViewUtilsKt;
import app.common.log.DateUtils;
import app.common.UserSession;
import app.performance.details.TradingDateDialogFunction;
import app.performance.details.TradingDetailsListUpdater;
import app.performance.details.TradingDetailsLoadMoreListener;
import app.performance.details.TradingDetailsResponseHandler;
import app.performance.details.TradingRefreshHandler;
import app.performance.details.TradingViewModel;
import app.performance.details.TradingSumCountUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class TradingAndActivationDetailsActivity extends UenLoadingActivity {
   public static final TradingAndActivationDetailsActivity.Companion Companion = new TradingAndActivationDetailsActivity.Companion((DefaultConstructorMarker)null);
   public TradingAndActivationDetailsAdapter adapter;
   public int total;
   public int startPage = 1;
   /**
    * Null when there is no intent; then neither load branch runs.
    */
   public String tradingIndex;
   public String startDate = "";
   public String endDate = "";
   public TradingViewModel viewModel;

   // Accessors used by the listener and callback classes
   public static final void access$loadCounts(TradingAndActivationDetailsActivity activity) {
      activity.loadCounts();
   }

   public static final TradingAndActivationDetailsAdapter access$getAdapter$p(TradingAndActivationDetailsActivity activity) {
      return activity.adapter;
   }

   public static final String access$getEndDate$p(TradingAndActivationDetailsActivity activity) {
      return activity.endDate;
   }

   public static final int access$getStartPage$p(TradingAndActivationDetailsActivity activity) {
      return activity.startPage;
   }

   public static final String access$getStartDate$p(TradingAndActivationDetailsActivity activity) {
      return activity.startDate;
   }

   public static final int access$getTotal$p(TradingAndActivationDetailsActivity activity) {
      return activity.total;
   }

   public static final String access$getTradingIndex$p(TradingAndActivationDetailsActivity activity) {
      return activity.tradingIndex;
   }

   public static final String access$formatDate(TradingAndActivationDetailsActivity activity, String time) {
      return activity.formatDate(time);
   }

   public static final void access$setEndDate$p(TradingAndActivationDetailsActivity activity, String endDate) {
      activity.endDate = endDate;
   }

   public static final void access$setStartDate$p(TradingAndActivationDetailsActivity activity, String startDate) {
      activity.startDate = startDate;
   }

   public static final Date access$getDate(TradingAndActivationDetailsActivity activity, int num) {
      return activity.getDate(num);
   }

   public static final void access$setStartPage$p(TradingAndActivationDetailsActivity activity, int startPage) {
      activity.startPage = startPage;
   }

   public static final void access$setTotal$p(TradingAndActivationDetailsActivity activity, int total) {
      activity.total = total;
   }

   public static final void access$loadData(TradingAndActivationDetailsActivity activity, int startPage, String time, String endTime) {
      activity.loadData(startPage, time, endTime);
   }

   public final void loadCounts() {
      TradingViewModel repository = this.viewModel;
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      // Appending an empty string turns a null date into the text "null" instead of passing null;
      // both requests use the same dates, the value "1" and the session agent id.
      repository.fetchTradingListByDate(new CountByDateRequest(this.startDate + "", this.endDate + "", "1", info != null ? info.getAgentId() : null), new TradingDetailsListUpdater(this));

      repository = this.viewModel;
      LoginExpandInfoBean countInfo = UserSession.INSTANCE.getInfo();
      // List results go to TradingDetailsListUpdater and count results to TradingSumCountUpdater;
      // the two requests are independent.
      repository.fetchTradingCountByDate(new CountByDateRequest(this.startDate + "", this.endDate + "", "1", countInfo != null ? countInfo.getAgentId() : null), new TradingSumCountUpdater(this));
   }

   public final String formatDate(String time) {
      // Same conversion as in EarningDetailsActivity: yyyy-MM-dd becomes yyyy.MM.dd.
      Date date = DateUtils.parse(time, "yyyy-MM-dd");
      return DateUtils.format(date, "yyyy.MM.dd");
   }

   public final Date getDate(int num) {
      // Only num 0 moves the date, back five months through the month field; 1 or any other value
      // returns the current time.
      Calendar calendar = Calendar.getInstance();
      Date now = new Date();
      if(num != 0) {
         if(num == 1) {
            calendar = Calendar.getInstance();
            calendar.setTime(now);
            calendar.add(2, 0);
         }
      } else {
         calendar.setTime(now);
         calendar.add(2, -5);
      }

      Date time = calendar.getTime();
      return time;
   }

   public final void initAdapter() {
      RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.rvTrading);
      recyclerView.setLayoutManager((new LinearLayoutManager(this)));
      // The adapter takes the current tradingIndex, so initView must read the extra before
      // initAdapter runs.
      String index = this.tradingIndex;
      ArrayList<TradingDetailsListResponse> list = new ArrayList<>();
      this.adapter = new TradingAndActivationDetailsAdapter(index, list);
      TradingAndActivationDetailsAdapter tradingAdapter = this.adapter;
      if(tradingAdapter != null) {
         recyclerView = (RecyclerView)this.findViewById(R.id.rvTrading);
         ViewGroup emptyParent;
         if(recyclerView != null) {
            emptyParent = (ViewGroup)recyclerView.getParent();
         } else {
            emptyParent = null;
         }

         tradingAdapter.setEmptyView(R.layout.layout_empty, emptyParent);
      }

      recyclerView = (RecyclerView)this.findViewById(R.id.rvTrading);
      recyclerView.setAdapter((BaseQuickAdapter)this.adapter);
   }

   /**
    * Load-more is wired in both modes, but in the count mode initView has already disabled it on
    * the same layout.
    */
   public final void initListener() {
      ((SmartRefreshLayout)this.findViewById(R.id.refreshLayout)).setOnLoadMoreListener(new TradingDetailsLoadMoreListener(this));
      ViewUtilsKt.setOnClick((TextView)this.findViewById(R.id.tradingData), new TradingDateDialogFunction(this));
   }

   @Override
   public void initView() {
      ViewModel model = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(TradingViewModel.class);
      this.viewModel = (TradingViewModel)model;
      Intent intent = this.getIntent();
      if(intent != null) {
         // getStringExtra gives null for a missing extra, so each of these fields can end up null.
         this.tradingIndex = intent.getStringExtra("tradingIndex");
         this.startDate = intent.getStringExtra("performance_start_time");
         this.endDate = intent.getStringExtra("performance_end_time");
         TextView dateView = (TextView)this.findViewById(R.id.tradingData);
         dateView.setText((CharSequence)(this.formatDate(this.startDate) + "-" + this.formatDate(this.endDate)));
         // index "0" shows the paged detail list, any other index the date counts
         if(Intrinsics.areEqual(this.tradingIndex, "0")) {
            ((ImageView)this.findViewById(R.id.imgIcon)).setImageResource(R.drawable.icon_trading_details);
            this.setPageTitle("");
            // Starts the detail list from startPage with the dates just read.
            this.loadData(this.startPage, this.startDate, this.endDate);
         } else {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this.findViewById(R.id.refreshLayout);
            // loadCounts takes no page number, so paging is switched off for this mode.
            refreshLayout.setEnableLoadMore(false);
            ((ImageView)this.findViewById(R.id.imgIcon)).setImageResource(R.drawable.icon_activation_details);
            this.setPageTitle("");
            this.loadCounts();
         }
      }

      // Runs after the extras are read because the adapter needs tradingIndex.
      this.initAdapter();
      this.initListener();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_trading_and_activation_details;
   }

   public final void loadData(int startPage, String time, String endTime) {
      TradingViewModel repository = this.viewModel;
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      // Unlike loadCounts, the dates come in as arguments; page size is fixed at 10, and the agent
      // id is null without session info.
      TradingDetailsRequest request = new TradingDetailsRequest(time, endTime, startPage, 10, info != null ? info.getAgentId() : null);
      // Both handlers are given the requested page number.
      repository.fetchTradingDetails(request, new TradingDetailsResponseHandler(this, startPage), new TradingRefreshHandler(this, startPage));
   }

   /**
    * Holds no members; it only backs the static Companion field.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
