/*
 * Shows a two-level filter for one month's bill entries: a left list of transaction types and a
 * right list of the selected type's subtypes. initView reads the month and starting selection
 * indices from the intent, creates both RecyclerView adapters over the activity's own lists, then
 * attaches click and close handlers. initData builds a fixed type tree and hands it to
 * refreshData. refreshData refills both lists in place and passes currentIndex and
 * currentChildIndex to the adapters.
 */
package com.dalbero.zhy.ui.bill;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.BillTypeBean;
import com.dalbero.zhy.bean.BillTypeChildBean;
import com.dalbero.zhy.bean.CustomBean;
import com.dalbero.zhy.ui.adapter.BillDialogFilterAdapter;
import com.dalbero.zhy.ui.adapter.BillDialogFilterChildAdapter;

import app.common.utils.ViewUtilsKt;
import app.common.UserSession;
import app.bill.BillDialogTypeClickListener;
import app.bill.BillDialogChildClickListener;
import app.bill.BillDialogCloseAction;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 账单筛选
 */
public final class BillDialogActivity
        extends UenLoadingActivity {
    /**
     * Left-hand adapter over list; it stays null until initAdapter runs, which is why initListener
     * and refreshData check it before use.
     */
    public BillDialogFilterAdapter adapter;
    public BillDialogFilterChildAdapter childAdapter;
    public String month;
    /**
     * These are the list instances handed to the two adapters and are final, so refreshData clears
     * and refills them instead of assigning new lists.
     */
    public final ArrayList<BillTypeBean> list = new ArrayList();
    public final ArrayList<BillTypeChildBean> childList = new ArrayList();
    /**
     * Full type tree built by initData; refreshData copies its entries into list.
     */
    public ArrayList<BillTypeBean> typeList = new ArrayList();
    /**
     * Position in list of the selected type; it also decides which type's subtypes fill childList.
     * It is 0, the "all types" entry, unless the intent supplies another value.
     */
    public int currentIndex;
    /**
     * Position of the selected subtype within childList, which holds the children of the selected
     * type.
     */
    public int currentChildIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_dialog;
    }

    /**
     * Static accessors take the activity as a parameter and give outside code read and write
     * access to the adapters, lists and indices.
     */
    public static final BillDialogFilterAdapter getAdapter(BillDialogActivity ths) {
        BillDialogFilterAdapter adapter = ths.adapter;
        return adapter;
    }

    public static final BillDialogFilterChildAdapter getChildAdapter(BillDialogActivity ths) {
        BillDialogFilterChildAdapter childAdapter = ths.childAdapter;
        return childAdapter;
    }

    public static final ArrayList<BillTypeBean> getList(BillDialogActivity ths) {
        ArrayList<BillTypeBean> list = ths.list;
        return list;
    }

    public static final ArrayList<BillTypeChildBean> getChildList(BillDialogActivity ths) {
        ArrayList<BillTypeChildBean> childList = ths.childList;
        return childList;
    }

    public static final int getCurrentIndex(BillDialogActivity ths) {
        int currentIndex = ths.currentIndex;
        return currentIndex;
    }

    public static final void setCurrentIndex(BillDialogActivity ths, int param) {
        ths.currentIndex = param;
    }

    public static final int getCurrentChildIndex(BillDialogActivity ths) {
        int currentChildIndex = ths.currentChildIndex;
        return currentChildIndex;
    }

    public static final void setCurrentChildIndex(BillDialogActivity ths, int param) {
        ths.currentChildIndex = param;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        if (this.getIntent() != null) {
            this.month = this.getIntent().getStringExtra("month");
            // A missing extra falls back to the field's current value, which is 0 on a fresh
            // activity, so the first type and first subtype are selected by default.
            this.currentIndex = this.getIntent().getIntExtra("currentIndex", this.currentIndex);
            this.currentChildIndex = this.getIntent().getIntExtra("currentChildIndex", this.currentChildIndex);
        }

        this.setTitleText("我的账户");
        this.setTitleBarVisible(false);
        // initAdapter must run first: initListener skips null adapters, and refreshData (from the
        // initData that UenBaseActivity runs after initView) calls setSelectedIndex on them.
        this.initAdapter();
        this.initListener();
        TextView textView = (TextView) findViewById(R.id.tvDialogMonth);
        // Shows the month string exactly as passed. With no "month" extra it is null, and TextView
        // shows that as empty text.
        textView.setText(this.month);
        textView = (TextView) findViewById(R.id.tvDialogScreening);
        textView.setSelected(true);
    }

    public final void initAdapter() {
        // Each RecyclerView is looked up again before each use and skipped if absent. If one is
        // absent, its adapter is still created but never attached.
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        this.adapter = new BillDialogFilterAdapter(this.list);
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }

        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView2);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        this.childAdapter = new BillDialogFilterChildAdapter(this.childList);
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView2);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.childAdapter);
        }

    }

    /**
     * Item clicks on each list go to a listener that receives this activity. A listener is only
     * attached when initAdapter has created that adapter.
     */
    public final void initListener() {
        BaseQuickAdapter quickAdapter = this.adapter;
        if (quickAdapter != null) {
            quickAdapter.setOnItemClickListener(new BillDialogTypeClickListener(this));
        }

        quickAdapter = this.childAdapter;
        if (quickAdapter != null) {
            quickAdapter.setOnItemClickListener(new BillDialogChildClickListener(this));
        }

        ViewUtilsKt.setClickListener((FrameLayout) findViewById(R.id.fl), new BillDialogCloseAction(this));
    }

    /**
     * Builds nine top-level types in display order: an "all transaction types" entry with a null
     * code, then eight types coded "0" to "7". Each coded type has one child with the same name
     * and code. Cashback may get a second child.
     */
    public final void initData() {
        CustomBean allChild = new BillTypeChildBean("全部交易类型", null, null);
        // The "all" entry and its only child start selected; the other beans keep their default
        // selection state.
        allChild.setSelected(true);
        ArrayList allChildren = new ArrayList();
        allChildren.add(allChild);
        BillTypeBean allType = new BillTypeBean("全部交易类型", null, allChildren);
        allType.setSelected(true);
        ArrayList<BillTypeChildBean> shareChildren = new ArrayList<>();
        shareChildren.add(new BillTypeChildBean("分润", "0", null));
        BillTypeBean shareType = new BillTypeBean("分润", "0", shareChildren);
        ArrayList<BillTypeChildBean> cashbackChildren = new ArrayList<>();
        cashbackChildren.add(new BillTypeChildBean("返现", "1", null));
        // The check is false for both null and false. Only an exact Boolean.TRUE gives cashback a
        // second child carrying code "1" plus "33". currentChildIndex 1 is then a real entry under
        // cashback.
        if (Boolean.TRUE.equals(UserSession.INSTANCE.getTopOrgType())) {
            cashbackChildren.add(new BillTypeChildBean("提现手续费返现", "1", "33"));
        }

        BillTypeBean cashbackType = new BillTypeBean("返现", "1", cashbackChildren);
        ArrayList<BillTypeChildBean> rewardChildren = new ArrayList<>();
        rewardChildren.add(new BillTypeChildBean("奖励", "2", null));
        BillTypeBean rewardType = new BillTypeBean("奖励", "2", rewardChildren);
        ArrayList<BillTypeChildBean> deductChildren = new ArrayList<>();
        deductChildren.add(new BillTypeChildBean("扣款", "3", null));
        BillTypeBean deductType = new BillTypeBean("扣款", "3", deductChildren);
        ArrayList<BillTypeChildBean> freezeChildren = new ArrayList<>();
        freezeChildren.add(new BillTypeChildBean("冻结", "4", null));
        BillTypeBean freezeType = new BillTypeBean("冻结", "4", freezeChildren);
        ArrayList<BillTypeChildBean> unfreezeChildren = new ArrayList<>();
        unfreezeChildren.add(new BillTypeChildBean("解冻", "5", null));
        BillTypeBean unfreezeType = new BillTypeBean("解冻", "5", unfreezeChildren);
        ArrayList<BillTypeChildBean> adjustChildren = new ArrayList<>();
        adjustChildren.add(new BillTypeChildBean("调账", "6", null));
        BillTypeBean adjustType = new BillTypeBean("调账", "6", adjustChildren);
        ArrayList<BillTypeChildBean> withdrawChildren = new ArrayList<>();
        withdrawChildren.add(new BillTypeChildBean("提现", "7", null));
        BillTypeBean withdrawType = new BillTypeBean("提现", "7", withdrawChildren);
        // The order of these additions is the order that currentIndex counts in. For example,
        // index 2 is cashback and index 8 is withdrawal.
        this.typeList.add(allType);
        this.typeList.add(shareType);
        this.typeList.add(cashbackType);
        this.typeList.add(rewardType);
        this.typeList.add(deductType);
        this.typeList.add(freezeType);
        this.typeList.add(unfreezeType);
        this.typeList.add(adjustType);
        this.typeList.add(withdrawType);
        this.refreshData(this.typeList);
    }

    /**
     * Replaces the contents of list with data and the contents of childList with the children of
     * data[currentIndex], then passes both indices to the adapters. currentIndex must be a valid
     * position in data, which is 0 to 8 for the list from initData, or get throws.
     */
    public final void refreshData(List<BillTypeBean> data) {
        this.list.clear();
        this.list.addAll(data);
        BillDialogFilterAdapter filterAdapter = this.adapter;
        if (filterAdapter != null) {
            filterAdapter.setSelectedIndex(this.currentIndex);
        }

        this.childList.clear();
        ArrayList<BillTypeChildBean> children = this.childList;
        List<BillTypeChildBean> typeChildren = data.get(this.currentIndex).getList();
        // A type whose child list is null produces an empty right-hand list.
        children.addAll(typeChildren == null ? new ArrayList() : typeChildren);
        BillDialogFilterChildAdapter filterChildAdapter = this.childAdapter;
        if (filterChildAdapter != null) {
            // The same currentChildIndex is used whichever type is selected, so it counts within
            // the children of data[currentIndex].
            filterChildAdapter.setSelectedIndex(this.currentChildIndex);
        }

    }
}
