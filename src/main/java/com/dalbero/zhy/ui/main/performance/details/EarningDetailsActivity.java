/*
 * Lists profit detail records for a date range in pages of ten. initView reads the start and end
 * dates from the launching intent, shows them reformatted in the date label, builds an empty
 * adapter and requests the first page. Further pages come through EarningDetailsLoadMoreListener,
 * and a new range comes through EarningDateDialogFunction. Those objects share this activity's
 * page, total, dates and adapter through the static forwarding methods, and each fetch passes its
 * page number to both ProfitDetailResponseHandler and EarningDetailsRefreshHandler.
 */
package com.dalbero.zhy.ui.main.performance.details;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.ProfitDetailListResponse;
import com.dalbero.zhy.bean.ProfitDetailRequest;
import com.dalbero.zhy.ui.adapter.EarningDetailsAdapter;
import com.xs.template.bean.RequestPage;

import app.common.utils.ViewUtilsKt;
import app.common.log.DateUtils;
import app.common.UserSession;
import app.performance.details.EarningDateDialogFunction;
import app.performance.details.EarningDetailsLoadMoreListener;
import app.performance.details.EarningDetailsRefreshHandler;
import app.performance.details.ProfitDetailResponseHandler;
import app.performance.details.TradingViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class EarningDetailsActivity extends UenLoadingActivity {
   public static final EarningDetailsActivity.Companion Companion = new EarningDetailsActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Never assigned in this class itself; only the setter forwarder changes it.
    */
   public int total;
   public EarningDetailsAdapter adapter;
   /**
    * Page numbering starts at 1.
    */
   public int startPage = 1;
   /**
    * Empty until initView copies the intent extras; the forwarders can replace them later.
    */
   public String startDate = "";
   public String endDate = "";
   public TradingViewModel viewModel;

   // Accessors used by the listener and callback classes
   public static final String access$formatDate(EarningDetailsActivity activity, String time) {
      return activity.formatDate(time);
   }

   public static final int access$getStartPage$p(EarningDetailsActivity activity) {
      return activity.startPage;
   }

   public static final int access$getTotal$p(EarningDetailsActivity activity) {
      return activity.total;
   }

   public static final void access$setTotal$p(EarningDetailsActivity activity, int total) {
      activity.total = total;
   }

   public static final EarningDetailsAdapter access$getAdapter$p(EarningDetailsActivity activity) {
      return activity.adapter;
   }

   public static final void access$loadData(EarningDetailsActivity activity, int startPage) {
      activity.loadData(startPage);
   }

   public static final void access$setStartDate$p(EarningDetailsActivity activity, String startDate) {
      activity.startDate = startDate;
   }

   public static final Date access$getDate(EarningDetailsActivity activity, int num) {
      return activity.getDate(num);
   }

   public static final void access$setEndDate$p(EarningDetailsActivity activity, String endDate) {
      activity.endDate = endDate;
   }

   public static final void access$setStartPage$p(EarningDetailsActivity activity, int startPage) {
      activity.startPage = startPage;
   }

   public final String formatDate(String time) {
      // Converts a yyyy-MM-dd string to the dotted yyyy.MM.dd form via DateUtils; only the
      // separators change.
      Date date = DateUtils.parse(time, "yyyy-MM-dd");
      return DateUtils.format(date, "yyyy.MM.dd");
   }

   public final Date getDate(int num) {
      // With num 0 the current time is moved back five months (field 2 is Calendar.MONTH). With
      // num 1 it is moved by zero months, and any other num skips both branches, so every nonzero
      // num returns the current time.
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
      // The list starts empty; the RecyclerView's parent is passed so the empty-state layout is
      // inflated against it.
      RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.rvEarning);
      recyclerView.setLayoutManager((new LinearLayoutManager(this)));
      ArrayList<ProfitDetailListResponse> list = new ArrayList<>();
      this.adapter = new EarningDetailsAdapter(list);
      EarningDetailsAdapter earningAdapter = this.adapter;
      if(earningAdapter != null) {
         ViewGroup emptyAnchor = (RecyclerView)this.findViewById(R.id.rvEarning);
         ViewGroup emptyParent;
         if(emptyAnchor != null) {
            emptyParent = (ViewGroup)emptyAnchor.getParent();
         } else {
            emptyParent = null;
         }

         earningAdapter.setEmptyView(R.layout.layout_empty, emptyParent);
      }

      recyclerView = (RecyclerView)this.findViewById(R.id.rvEarning);
      recyclerView.setAdapter((BaseQuickAdapter)this.adapter);
   }

   public final void initListener() {
      // Tapping the date label runs EarningDateDialogFunction with this activity.
      ViewUtilsKt.setOnClick((TextView)this.findViewById(R.id.tradingData), new EarningDateDialogFunction(this));
   }

   @Override
   public void initView() {
      ViewModel model = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(TradingViewModel.class);
      this.viewModel = (TradingViewModel)model;
      this.setPageTitle("");
      Intent intent = this.getIntent();
      // Without an intent the dates stay empty and the label is left unset.
      if(intent != null) {
         this.startDate = intent.getStringExtra("performance_start_time");
         this.endDate = intent.getStringExtra("performance_end_time");
         TextView dateView = (TextView)this.findViewById(R.id.tradingData);
         dateView.setText((CharSequence)(this.formatDate(this.startDate) + "-" + this.formatDate(this.endDate)));
      }

      this.initAdapter();
      this.initListener();
      // The first request uses startPage, which is 1 unless a forwarder changed it.
      this.loadData(this.startPage);
      ((SmartRefreshLayout)this.findViewById(R.id.refreshLayout)).setOnLoadMoreListener(new EarningDetailsLoadMoreListener(this));
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_earning_details;
   }

   public final void loadData(int startPage) {
      TradingViewModel repository = this.viewModel;
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      // The agent id is null when the session holds no login info.
      String agentId = info != null ? info.getAgentId() : null;

      // Page size is fixed at 10 for every request, and the same page number goes to both
      // handlers.
      repository.fetchProfitDetail(new ProfitDetailRequest(this.startDate, this.endDate, agentId), new RequestPage(startPage, 10), new ProfitDetailResponseHandler(this, startPage), new EarningDetailsRefreshHandler(this, startPage));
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
