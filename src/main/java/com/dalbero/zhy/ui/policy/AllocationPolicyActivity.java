/*
 * Menu screen that shows four policy kinds for allocation in a two-column grid. The constructor
 * builds the fixed entries, each with an icon, a title and a code from "1" to "4", and creates an
 * AllocationPolicyItemAdapter holding this activity. initView colours the status bar, hides the
 * title bar, and then calls initData, initAdapter and initListener in that order.
 */
package com.dalbero.zhy.ui.policy;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.AllocationPolicyBean;

import app.policy.AllocationPolicyBackClick;
import app.policy.AllocationPolicyItemAdapter;
import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AllocationPolicyActivity extends UenLoadingActivity {
    /**
     * Built in the constructor, so it exists before initAdapter attaches it and gives it the list.
     */
    public final AllocationPolicyItemAdapter adapter;
    public ArrayList<AllocationPolicyBean> list;

    public AllocationPolicyActivity() {
        ArrayList<AllocationPolicyBean> arrayList = new ArrayList<>();
        // Insertion order is the grid order: codes "1" and "2" fill the first row and codes "3"
        // and "4" fill the second.
        arrayList.add(new AllocationPolicyBean(R.drawable.allocation_rate, "费率政策", "1"));
        arrayList.add(new AllocationPolicyBean(R.drawable.allocation_target, "达标返现政策", "2"));
        arrayList.add(new AllocationPolicyBean(R.drawable.allocation_deposit, "押金返现政策", "3"));
        arrayList.add(new AllocationPolicyBean(R.drawable.allocation_flow, "流量服务费返现政策", "4"));
        this.list = arrayList;
        this.adapter = new AllocationPolicyItemAdapter(this);
    }

    public final void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = (RecyclerView) findViewById(com.dalbero.zhy.R.id.rvAllocationPolicy);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvAllocationPolicy");
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(com.dalbero.zhy.R.id.rvAllocationPolicy);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rvAllocationPolicy");
        recyclerView2.setAdapter(this.adapter);
        // Data is set after the adapter is attached, and it is the same list object held in the
        // field.
        this.adapter.setData(this.list);
    }

    public final void initListener() {
        // Taps on rlArrowUp go to AllocationPolicyBackClick, which holds this activity.
        ViewUtilsKt.setClick((RelativeLayout) findViewById(com.dalbero.zhy.R.id.rlArrowUp), new AllocationPolicyBackClick(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allocation_policy;
    }

    @Override
    public void initView() {
        // The status bar is coloured cEFF4FF, and autoDarkModeEnable lets ImmersionBar choose dark
        // or light bar icons for that colour. The activity's own title bar is then hidden.
        ImmersionBar.with(this).statusBarColor(R.color.cEFF4FF).autoDarkModeEnable(true).init();
        setTitleBarVisible(false);
        initData();
        initAdapter();
        initListener();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The transition mode is set before super.onCreate, so it is already in place while the base
        // class creates the screen.
        setTransitionMode("1");
        super.onCreate(bundle);
    }
}
