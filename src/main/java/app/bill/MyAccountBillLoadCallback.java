/*
 * Turns one page of month-grouped bills into the flat list of month headers and day rows that the
 * bill adapter shows, and ends the refresh or load-more spinner. A loadType of 1 is a fresh load
 * that replaces both the adapter data and the activity's bill item list; any other value appends
 * to them. The last month seen is kept in the activity across pages, so a month split over two
 * pages gets only one header. When a fresh load is empty, the month bar is shown with zero amounts
 * instead.
 */
package app.bill;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BillBean;
import com.dalbero.zhy.bean.BillChileBean;
import com.dalbero.zhy.bean.BillDayBean;
import com.dalbero.zhy.bean.BillMonthBean;
import com.dalbero.zhy.bean.BillMultipleItem;
import com.dalbero.zhy.ui.bill.MyAccountActivity;
import com.xs.template.base.UenBaseActivity;

import app.common.log.Logger;
import app.common.utils.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Bill data load success callback for MyAccountActivity.
 * Handles refresh finish, total count calculation, month/day multi-item transformation,
 * adapter data update and empty state display.
 */
public final class MyAccountBillLoadCallback extends Lambda implements Function1 {
    private final MyAccountActivity activity;

    private final int loadType;

    public MyAccountBillLoadCallback(MyAccountActivity activity, int loadType) {
        super(1);
        this.activity = activity;
        this.loadType = loadType;
    }

    public final void onBillsLoaded(List<BillBean> items) {
        // total is reset on every call, so it ends as the number of day rows in this page alone;
        // the refresh listener reads it to decide whether another page may exist.
        MyAccountActivity.setTotal(activity, 0);
        MyAccountActivity.setStartPage(activity, loadType);
        if (loadType == 1) {
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).finishRefresh();
        } else {
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).finishLoadMore();
        }
        // A null list and an empty list take the same path.
        boolean isEmpty = items == null || items.isEmpty();
        if (!isEmpty) {
            List<BillMultipleItem> multipleItems = new ArrayList<>();
            for (BillBean bean : items) {
                // A month header (type 1) is added only when the month differs from the previous
                // bill's month, including the last bill of an earlier page; for example, months A,
                // A, B across the bills give two headers.
                if (!Intrinsics.areEqual(MyAccountActivity.getLastBillMonth(activity), bean.getBillMonth())) {
                    multipleItems.add(new BillMultipleItem(1, new BillMonthBean(bean.getBillMonth(),
                            bean.getIncome(), bean.getExpenditure())));
                }
                List<BillChileBean> daignBills = bean.getAgentBillList();
                if (daignBills != null) {
                    for (BillChileBean child : daignBills) {
                        // Each day row (type 2) carries its own copy of the month totals, so a row
                        // can show its month data without looking back for its header.
                        multipleItems.add(new BillMultipleItem(2, new BillDayBean(child,
                                new BillMonthBean(bean.getBillMonth(), bean.getIncome(), bean.getExpenditure()))));
                    }
                }
                MyAccountActivity.setLastBillMonth(activity, bean.getBillMonth());
                List<BillChileBean> agentBillList = bean.getAgentBillList();
                int count = agentBillList != null ? agentBillList.size() : 0;
                // Accumulates across the bills in the page; for example, bills with 4 and 7 day
                // entries give a total of 11.
                MyAccountActivity.setTotal(activity, MyAccountActivity.getTotal(activity) + count);
                Logger.d(UenBaseActivity.Companion.getTAG(), "total = " + MyAccountActivity.getTotal(activity));
            }
            if (loadType == 1) {
                BaseQuickAdapter adapter = MyAccountActivity.getBillAdapter(activity);
                if (adapter != null) {
                    adapter.setNewData(multipleItems);
                }
            } else {
                BaseQuickAdapter adapter2 = MyAccountActivity.getBillAdapter(activity);
                if (adapter2 != null) {
                    adapter2.addData(multipleItems);
                }
            }
            // The activity's list mirrors the adapter: it is cleared on a fresh load and appended
            // to otherwise.
            if (loadType == 1) {
                MyAccountActivity.getBillItems(activity).clear();
            }
            MyAccountActivity.getBillItems(activity).addAll(multipleItems);
        } else {
            // An empty load-more page leaves the existing list and the month bar unchanged.
            if (loadType == 1) {
                RelativeLayout relativeLayout = activity.findViewById(R.id.rl_bill_scroll);
                ViewUtilsKt.show(relativeLayout);
                TextView tvScrollMonth = activity.findViewById(R.id.tvScrollMonth);
                String month = MyAccountActivity.getMonth(activity);
                // Falls back to getCurrentDate when no month filter has been picked.
                tvScrollMonth.setText(month != null ? month : MyAccountActivity.getCurrentDate(activity));
                TextView tvScrollIncome = activity.findViewById(R.id.tvScrollIncome);
                tvScrollIncome.setText("收入 ¥0.00");
                TextView tvScrollPay = activity.findViewById(R.id.tvScrollPay);
                tvScrollPay.setText("支出 ¥0.00");
            }
        }
    }

    @Override
    public Object invoke(Object arg) {
        // Unchecked cast: the loader is expected to pass a List of BillBean, or null.
        onBillsLoaded((List<BillBean>) arg);
        return Unit.INSTANCE;
    }
}
