/*
 * Fills a bottom dialog's view as a two-argument Kotlin callback. The rvList recycler gets a
 * vertical linear layout and a BasicFilterAdapter over a copy of the activity's salesman policies.
 * A PolicyClickListener tied to this object and the dialog is then set on the adapter. The
 * listener reaches the activity through this object's activity field.
 */
package app.terminal.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.adapter.BasicFilterAdapter;
import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import java.util.ArrayList;

import app.filter.dialog.BottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// 政策弹窗的初始化回调：为政策选择弹窗设置列表并绑定点击行为
public final class PolicyDialogInit extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    public final TerminalManagementActivity activity;

    public PolicyDialogInit(TerminalManagementActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void setup(BottomDialog d, View v) {
        RecyclerView recyclerView1 = (RecyclerView)v.findViewById(R.id.rvList);//rvList
        if (recyclerView1 != null) {
            recyclerView1.setLayoutManager(new LinearLayoutManager(activity));
        }
        // The copy keeps the same element order as the activity's list, which PolicyClickListener
        // relies on when it indexes that list with the adapter position.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(TerminalManagementActivity.getSalesmanPolicies(activity));
        BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter = new BasicFilterAdapter(arrayList);
        // If rvList is missing, the adapter and its click listener are still built but never
        // shown.
        if (recyclerView1 != null) {
            recyclerView1.setAdapter(baseQuickAdapter);
        }


        baseQuickAdapter.setOnItemClickListener(new PolicyClickListener(this,d));
    }

    @Override
    public Unit invoke(Object o, Object o2) {
        // The arguments are expected in the order dialog, then view.
        setup((BottomDialog)o,(View)o2);
        return Unit.INSTANCE;
    }
}
