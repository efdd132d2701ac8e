/*
 * Shows two account balances and a paged bill list that can be filtered by account, month and
 * trade type. initView reads both balance beans from the launching intent, creates the
 * WithdrawalModel, wires the list and the click, refresh and scroll listeners, fills the balances,
 * requests the first page and builds the trade-type tree. Paging and filter state lives in fields
 * that requestBills turns into a BillRequest, and the listener classes reach that state through
 * the static forwarding methods. A trade-type result from BillDialogActivity calls reset to clear
 * paging and the list, then requests page 1 again.
 */
package com.dalbero.zhy.ui.bill;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dalbero.zhy.bean.AccountBalanceChileBean;
import com.dalbero.zhy.bean.BillMonthBean;
import com.dalbero.zhy.bean.BillMultipleItem;
import com.dalbero.zhy.bean.BillRequest;
import com.dalbero.zhy.bean.BillTypeBean;
import com.dalbero.zhy.bean.BillTypeChildBean;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.adapter.BillAdapter;
import com.xs.template.base.UenBaseActivity;

import app.common.log.DateUtils;
import app.common.log.Logger;
import app.common.log.NumberFormatUtils;
import app.toast.CustomToast;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import app.common.UserSession;
import app.bill.BillClickBinder;
import app.bill.BillScrollListener;
import app.bill.MyAccountBillLoadCallback;
import app.bill.MyAccountDatePickListener;
import app.bill.MyAccountExpenseTabAction;
import app.bill.MyAccountFilterAction;
import app.bill.MyAccountIncomeTabAction;
import app.bill.MyAccountItemChildClickListener;
import app.bill.MyAccountRefreshEndCallback;
import app.bill.MyAccountRefreshListener;
import app.bill.MyAccountSecondFilterAction;
import app.bill.MyAccountWithdrawAction;
import app.withdrawal.WithdrawalModel;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

public final class MyAccountActivity extends UenLoadingActivity {
   /**
    * Single Companion instance; the holder class has only constructors.
    */
   public static final MyAccountActivity.Companion Companion = new MyAccountActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Page number for the next request; starts at 1 and reset sets it back to 1.
    */
   public int startPage=1;
   public WithdrawalModel viewModel;
   public BillAdapter billAdapter;
   /**
    * Exposed to listeners through getBillItems, and showBillDialog reads its first entry's month;
    * it is not the list handed to billAdapter.
    */
   public ArrayList<BillMultipleItem> billItems=new ArrayList<>();
   /**
    * Trade-type tree filled by initBillTypes; showBillDialog shows a warning and returns while it
    * is empty.
    */
   public ArrayList<BillTypeBean> billTypes=new ArrayList<>();
   /**
    * Year-month string fixed when the activity object is created; showBillDialog falls back to it
    * when billItems is empty.
    */
   public String currentDate=DateUtils.format(new Date(),"yyyy-MM");
   /**
    * Month filter sent with each BillRequest; null until setMonth runs, cleared by reset, and
    * parsed as yyyy-MM by pickDateDialog to preselect the picker.
    */
   public String month;
   public String lastBillMonth;
   /**
    * Trade type filters, set only from the "id" and "idSec" extras of the dialog result and sent
    * as they are, null included.
    */
   public String tradeType;
   public String tradeTypeSec;
   /**
    * Indices copied from the dialog result, defaulting to 0 when the extras or the whole intent
    * are absent.
    */
   public int currentIndex;
   public int childIndex;
   public int total;
   /**
    * Account code sent with each request: "F" while tab 0 is chosen and "Y" for any other index,
    * as set in updateAccountTab.
    */
   public String accountType="F";
   public TimePickerView pvCustomTime;
   /**
    * Read from the launch intent; either may stay null, and then formatAmount receives null for
    * that account.
    */
   public AccountBalanceChileBean fenRunData;
   public AccountBalanceChileBean depositData;

   // Static accessors used by the listener classes of this screen.
   public static final void selectAccountTab(MyAccountActivity activity, int index) {
      activity.updateAccountTab(index);
   }

   public static final ArrayList<BillMultipleItem> getBillItems(MyAccountActivity activity) {
      return activity.billItems;
   }

   public static final String getCurrentDate(MyAccountActivity activity) {
      return activity.currentDate;
   }

   public static final String getLastBillMonth(MyAccountActivity activity) {
      return activity.lastBillMonth;
   }

   public static final String getMonth(MyAccountActivity activity) {
      return activity.month;
   }

   public static final TimePickerView getPvCustomTime(MyAccountActivity activity) {
      return activity.pvCustomTime;
   }

   public static final int getStartPage(MyAccountActivity activity) {
      return activity.startPage;
   }

   public static final int getTotal(MyAccountActivity activity) {
      return activity.total;
   }

   public static final void openPickDateDialog(MyAccountActivity activity) {
      activity.pickDateDialog();
   }

   public static final void resetData(MyAccountActivity activity) {
      activity.reset();
   }

   public static final void launchBillDialog(MyAccountActivity activity) {
      activity.showBillDialog();
   }

   /**
    * Passes page and showLoading through unchanged, unlike the five-argument overload that applies
    * a default mask.
    */
   public static final void loadBillsPage(MyAccountActivity activity, int page, boolean showLoading) {
      activity.requestBills(page, showLoading);
   }

   public static final void setMonth(MyAccountActivity activity, String month) {
      activity.month = month;
   }

   public static final void setTotal(MyAccountActivity activity, int total) {
      activity.total = total;
   }

   public static final BillAdapter getBillAdapter(MyAccountActivity activity) {
      return activity.billAdapter;
   }

   public static final void setStartPage(MyAccountActivity activity, int startPage) {
      activity.startPage = startPage;
   }

   public static final void setLastBillMonth(MyAccountActivity activity, String lastBillMonth) {
      activity.lastBillMonth = lastBillMonth;
   }

   /**
    * Returns the current time shifted by amount units of the given Calendar field; Calendar.add
    * carries into larger fields, so (MONTH, -5) in March yields October of the previous year.
    */
   public final Calendar getDate(int field, int amount) {
      Calendar calendar = Calendar.getInstance();
      calendar.add(field, amount);
      Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
      return calendar;
   }

   // Bit 1 of the mask defaults the field to Calendar.MONTH, bit 2 defaults the amount to 0.
   public static Calendar getDate$default(MyAccountActivity activity, int field, int amount, int mask, Object unused) {
      // Value 2 is Calendar.MONTH. pickDateDialog passes mask 1 with amount -5 for five months
      // back, and mask 3 for the current time unshifted.
      return activity.getDate((mask & 1) != 0 ? 2 : field, (mask & 2) != 0 ? 0 : amount);
   }

   @Override
   public void initView() {
      // Without an intent both balance beans stay null and the balances format null.
      Intent intent = this.getIntent();
      if (intent != null) {
         this.fenRunData = (AccountBalanceChileBean)intent.getSerializableExtra("fenRun_account");
         this.depositData = (AccountBalanceChileBean)intent.getSerializableExtra("deposit_account");
      }
      String string = "";
      this.setCenterTitle(string);
      // Created before the first request because requestBills throws when viewModel is unset.
      ViewModel viewModel = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(WithdrawalModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider.Androi…walViewModel::class.java)");
      this.viewModel = (WithdrawalModel)viewModel;
      // initAdapter must come before initListener, or the item child listener is skipped for a
      // null adapter.
      this.initAdapter();
      this.initListener();
      this.updateBalances();
      // Mask 2 replaces the false argument, so this first page-1 request runs with showLoading
      // true.
      loadBillsPage(this, this.startPage, false, 2, (Object)null);
      this.initBillTypes();
   }

   public final void initAdapter() {
      RecyclerView billList = (RecyclerView)this.findViewById(R.id.rvBill);
      Intrinsics.checkNotNullExpressionValue(billList, "rvBill");
      billList.setLayoutManager(new LinearLayoutManager(this));
      // The adapter starts with its own empty list, separate from the billItems field.
      ArrayList<BillMultipleItem> items = new ArrayList<>();
      this.billAdapter = new BillAdapter(items);
      RecyclerView billListView = (RecyclerView)this.findViewById(R.id.rvBill);
      Intrinsics.checkNotNullExpressionValue(billListView, "rvBill");
      billListView.setAdapter(this.billAdapter);
   }

   public final void initListener() {
      // Each action object holds this activity and reaches its state through the static
      // forwarders.
      ViewUtilsKt.onClick((LinearLayout)this.findViewById(R.id.llAccountFenRun), new MyAccountIncomeTabAction(this));
      ViewUtilsKt.onClick((LinearLayout)this.findViewById(R.id.llAccountDeposit), new MyAccountExpenseTabAction(this));
      ViewUtilsKt.onClick((RoundTextView)this.findViewById(R.id.tvWithdrawal), new MyAccountWithdrawAction(this));
      ViewUtilsKt.onClick((TextView)this.findViewById(R.id.tvScrollMonth), new MyAccountFilterAction(this));
      ViewUtilsKt.onClick((TextView)this.findViewById(R.id.tvScrollScreening), new MyAccountSecondFilterAction(this));
      ((SmartRefreshLayout)this.findViewById(R.id.refreshLayout)).setOnRefreshLoadMoreListener(new MyAccountRefreshListener(this));
      BaseQuickAdapter adapter = this.billAdapter;
      // Null only if initAdapter has not run yet.
      if (adapter != null) {
         adapter.setOnItemChildClickListener(new MyAccountItemChildClickListener(this));
      }

      ((RecyclerView)this.findViewById(R.id.rvBill)).addOnScrollListener(new BillScrollListener(this));
   }

   // Bit 2 of the mask defaults showLoading to true.
   public static void loadBillsPage(MyAccountActivity activity, int page, boolean showLoading, int mask, Object unused) {
      // Only bit 2 is read; without it the passed flag is used as is.
      activity.requestBills(page, (mask & 2) != 0 ? true : showLoading);
   }

   public final void requestBills(int page, boolean showLoading) {
      WithdrawalModel viewModel = this.viewModel;
      String agentId = null;
      // Throws kotlin's UninitializedPropertyAccessException when initView has not yet set the
      // model.
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      // agentId stays null when the session holds no login info, and the request is still sent.
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      if (info != null) {
         agentId = info.getAgentId();
      }

      // Asks for 10 bills of the given page, filtered by both trade types, the month and the
      // account code, each passed even when null.
      BillRequest request = new BillRequest(agentId, this.tradeType, this.tradeTypeSec, this.month, this.accountType, page, 10);
      // Results and the end of refresh go to the two callback objects, each given this activity
      // and the requested page.
      viewModel.loadBills(request, new MyAccountBillLoadCallback(this, page), new MyAccountRefreshEndCallback(this, page), showLoading);
   }

   public final void initBillTypes() {
      // Builds nine top-level entries: an "all" entry with null code, preselected along with its
      // one child, then codes "0" through "7", each with one child repeating its code and a null
      // secondary code.
      BillTypeChildBean allChild = new BillTypeChildBean("", (String)null, (String)null);
      allChild.setSelected(true);
      ArrayList<BillTypeChildBean> allChildren = new ArrayList<>();
      allChildren.add(allChild);
      BillTypeBean allType = new BillTypeBean("", (String)null, allChildren);
      allType.setSelected(true);
      ArrayList<BillTypeChildBean> children0 = new ArrayList<>();
      children0.add(new BillTypeChildBean("", "0", (String)null));
      BillTypeBean type0 = new BillTypeBean("", "0", children0);
      ArrayList<BillTypeChildBean> children1 = new ArrayList<>();
      children1.add(new BillTypeChildBean("", "1", (String)null));
      // Type "1" gains a second child with secondary code "33" only when the session's top-org
      // flag equals Boolean true; a null flag counts as false here.
      if (Intrinsics.areEqual(UserSession.INSTANCE.getTopOrgType(), Boolean.valueOf(true))) {
         children1.add(new BillTypeChildBean("提现手续费返现", "1", "33"));
      }

      BillTypeBean type1 = new BillTypeBean("", "1", children1);
      ArrayList<BillTypeChildBean> children2 = new ArrayList<>();
      children2.add(new BillTypeChildBean("", "2", (String)null));
      BillTypeBean type2 = new BillTypeBean("", "2", children2);
      ArrayList<BillTypeChildBean> children3 = new ArrayList<>();
      children3.add(new BillTypeChildBean("", "3", (String)null));
      BillTypeBean type3 = new BillTypeBean("", "3", children3);
      ArrayList<BillTypeChildBean> children4 = new ArrayList<>();
      children4.add(new BillTypeChildBean("", "4", (String)null));
      BillTypeBean type4 = new BillTypeBean("", "4", children4);
      ArrayList<BillTypeChildBean> children5 = new ArrayList<>();
      children5.add(new BillTypeChildBean("", "5", (String)null));
      BillTypeBean type5 = new BillTypeBean("", "5", children5);
      ArrayList<BillTypeChildBean> children6 = new ArrayList<>();
      children6.add(new BillTypeChildBean("", "6", (String)null));
      BillTypeBean type6 = new BillTypeBean("", "6", children6);
      ArrayList<BillTypeChildBean> children7 = new ArrayList<>();
      children7.add(new BillTypeChildBean("", "7", (String)null));
      BillTypeBean type7 = new BillTypeBean("", "7", children7);
      // The list keeps insertion order, "all" first and then 0 to 7; each call appends another
      // nine entries without clearing.
      this.billTypes.add(allType);
      this.billTypes.add(type0);
      this.billTypes.add(type1);
      this.billTypes.add(type2);
      this.billTypes.add(type3);
      this.billTypes.add(type4);
      this.billTypes.add(type5);
      this.billTypes.add(type6);
      this.billTypes.add(type7);
   }

   public final void pickDateDialog() {
      // Preselects now, unless a non-blank month filter is set, which is parsed as yyyy-MM
      // instead.
      Calendar selected = Calendar.getInstance();
      // Selectable range runs from five months before now up to now.
      Calendar startDate = getDate$default(this, 0, -5, 1, (Object)null);
      Calendar endDate = getDate$default(this, 0, 0, 3, (Object)null);
      String month = this.month;
      if (!(month == null || StringsKt.isBlank(month))) {
         Intrinsics.checkNotNullExpressionValue(selected, "select");
         selected.setTime(DateUtils.parse(this.month, "yyyy-MM"));
      }

      // The listener receives the picked date; the custom layout's views are bound by
      // BillClickBinder.
      TimePickerBuilder builder = new TimePickerBuilder(this, new MyAccountDatePickListener(this));
      builder.setLayoutRes(R.layout.pickerview_custom_time, new BillClickBinder(this));
      // In the picker library's year, month, day, hour, minute, second order, only the year and
      // month wheels show.
      builder.setType(new boolean[]{true, true, false, false, false, false});
      builder.setTextColorOut(KeyboardUtils.getColor(this, R.color.cCCCCCC));
      builder.setTextColorCenter(KeyboardUtils.getColor(this, R.color.c2E7BFF));
      builder.setContentTextSize(20);
      builder.isCyclic(true);
      builder.setItemVisibleCount(5);
      builder.setLineSpacingMultiplier(2.2F);
      builder.setDate(selected);
      builder.setRangDate(startDate, endDate);
      // A new picker is built on every call and kept in pvCustomTime, where listener classes fetch
      // it through getPvCustomTime.
      this.pvCustomTime = builder.build();
      BasePickerView pickerView = this.pvCustomTime;
      if (pickerView != null) {
         pickerView.show();
      }

   }

   /**
    * Returns paging to page 1 with total 0, drops the month and lastBillMonth values and empties
    * the adapter; trade types and accountType are kept.
    */
   public final void reset() {
      this.total = 0;
      this.startPage = 1;
      this.lastBillMonth = null;
      this.month = null;
      BaseQuickAdapter adapter = this.billAdapter;
      if (adapter != null) {
         adapter.setNewData(new ArrayList<>());
      }

   }

   public final void updateBalances() {
      // The fenRun and deposit views are null-checked; the withdrawal amount view is not and
      // throws a NullPointerException if missing.
      TextView fenRunView = (TextView)this.findViewById(R.id.tvFenRun);
      String depositBalance = null;
      if (fenRunView != null) {
         NumberFormatUtils formatter = NumberFormatUtils.INSTANCE;
         AccountBalanceChileBean fenRunData = this.fenRunData;
         fenRunView.setText(formatter.formatAmount(fenRunData != null ? fenRunData.getBalance() : null));
      }

      TextView withdrawalView = (TextView)this.findViewById(R.id.tvWithdrawalAmount);
      Intrinsics.checkNotNullExpressionValue(withdrawalView, "tvWithdrawalAmount");
      NumberFormatUtils formatter = NumberFormatUtils.INSTANCE;
      AccountBalanceChileBean fenRunData = this.fenRunData;
      // At start the withdrawal amount shows fenRunData's available balance, matching the default
      // accountType "F".
      withdrawalView.setText(formatter.formatAmount(fenRunData != null ? fenRunData.getAvailableBalance() : null));
      TextView depositView = (TextView)this.findViewById(R.id.tvDeposit);
      if (depositView != null) {
         NumberFormatUtils depositFormatter = NumberFormatUtils.INSTANCE;
         AccountBalanceChileBean depositData = this.depositData;
         depositView.setText(depositFormatter.formatAmount(depositData != null ? depositData.getBalance() : depositBalance));
      }

   }

   /**
    * Index 0 highlights the fenRun card and mutes the deposit card; any other index, such as 1,
    * does the reverse.
    */
   public final void updateAccountTab(int index) {
      ((LinearLayout)this.findViewById(R.id.llAccountFenRun)).setBackgroundResource(index == 0 ? R.drawable.bg_account_selected : R.drawable.bg_account_normal);
      ((TextView)this.findViewById(R.id.FenRun))
            .setTextColor(index == 0 ? KeyboardUtils.getColor(this, R.color.white) : KeyboardUtils.getColor(this, R.color.c333333));
      ((TextView)this.findViewById(R.id.tvFenRun))
            .setTextColor(index == 0 ? KeyboardUtils.getColor(this, R.color.white) : KeyboardUtils.getColor(this, R.color.c999999));
      ((LinearLayout)this.findViewById(R.id.llAccountDeposit)).setBackgroundResource(index == 0 ? R.drawable.bg_account_normal : R.drawable.bg_account_selected);
      ((TextView)this.findViewById(R.id.Deposit))
            .setTextColor(index == 0 ? KeyboardUtils.getColor(this, R.color.c333333) : KeyboardUtils.getColor(this, R.color.white));
      ((TextView)this.findViewById(R.id.tvDeposit))
            .setTextColor(index == 0 ? KeyboardUtils.getColor(this, R.color.c999999) : KeyboardUtils.getColor(this, R.color.white));
      TextView withdrawalView = (TextView)this.findViewById(R.id.tvWithdrawalAmount);
      Intrinsics.checkNotNullExpressionValue(withdrawalView, "tvWithdrawalAmount");
      NumberFormatUtils formatter = NumberFormatUtils.INSTANCE;
      String available = null;
      // The withdrawal amount follows the selected account's available balance, formatted from
      // null when that bean is missing.
      if (index == 0) {
         AccountBalanceChileBean fenRunData = this.fenRunData;
         if (fenRunData != null) {
            available = fenRunData.getAvailableBalance();
         }
      } else {
         AccountBalanceChileBean depositData = this.depositData;
         if (depositData != null) {
            available = depositData.getAvailableBalance();
         }
      }

      withdrawalView.setText(formatter.formatAmount(available));
      // Only the stored code changes here; the next requestBills call sends it.
      this.accountType = index == 0 ? "F" : "Y";
   }

   public final void showBillDialog() {
      // Nine entries exist once initBillTypes has run, so the warning appears only before that.
      if (this.billTypes.size() < 1) {
         ViewUtilsKt.showToastWithDuration("未获取到交易类型", CustomToast.WARNING);
         return;
      }

      Collection<BillMultipleItem> items = this.billItems;
      String selectedMonth;
      // Picks a month: the trimmed text of the scroll bar when it is visible (0 is View.VISIBLE),
      // otherwise the first bill's month, and currentDate when billItems is empty.
      if (items != null && !items.isEmpty()) {
         View scrollBar = (RelativeLayout)this.findViewById(R.id.rl_bill_scroll);
         Intrinsics.checkNotNullExpressionValue(scrollBar, "rl_bill_scroll");
         if (scrollBar.getVisibility() == 0) {
            TextView monthView = (TextView)this.findViewById(R.id.tvScrollMonth);
            Intrinsics.checkNotNullExpressionValue(monthView, "tvScrollMonth");
            CharSequence text = monthView.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            selectedMonth = StringsKt.trim(text).toString();
         } else {
            BillMonthBean itemMonth = this.billItems.get(0).getItemMonth();
            selectedMonth = itemMonth != null ? itemMonth.getBillMonth() : null;
         }
      } else {
         selectedMonth = this.currentDate;
      }

      // Request code 257; the chosen types come back through onActivityResult.
      org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(this, BillDialogActivity.class, 257, new Pair[0]);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_my_account;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      Logger.log(UenBaseActivity.Companion.getTAG(), "-----------");
      // -1 is Activity.RESULT_OK; any other result leaves the filters and the list untouched.
      if (resultCode == -1) {
         // reset runs first so the new request starts at page 1 with an empty list and no month
         // filter.
         this.reset();
         // A null data intent leaves both trade types null and both indices 0.
         this.tradeType = data != null ? data.getStringExtra("id") : null;
         this.tradeTypeSec = data != null ? data.getStringExtra("idSec") : null;
         this.currentIndex = data != null ? data.getIntExtra("currentIndex", 0) : 0;
         this.childIndex = data != null ? data.getIntExtra("currentChildIndex", 0) : 0;
         // startPage is 1 after reset, and mask 2 makes this reload show loading.
         loadBillsPage(this, this.startPage, false, 2, (Object)null);
      }

   }

   /**
    * Holder class with only a no-argument constructor and a marker constructor that delegates to
    * it.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
