/*
 * Handles child-view clicks in a terminal list by allotting the clicked row's device number
 * through the owning activity. Only clicks on the checkBox view react; other child views are
 * ignored.
 */
package app.salesman;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SalesmanTerminalDetailsChildBean;
import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity;

import kotlin.collections.CollectionsKt;

public final class ChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AllotTerminalDetailsActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.checkBox) {
            BaseQuickAdapter terminalAdapter = activity.adapter;
            SalesmanTerminalDetailsChildBean item;
            String deviceNo;
            // The row is read from the activity's adapter, not from the adapter passed in.
            if (terminalAdapter != null
                    && (item = (SalesmanTerminalDetailsChildBean) terminalAdapter.getItem(position)) != null) {
                deviceNo = item.getDeviceNo();
            } else {
                deviceNo = null;
            }
            // String.valueOf turns a missing adapter, item or device number into the text "null",
            // which is then sent as a one-element list.
            activity.allotTerminals(
                    CollectionsKt.listOf(new String[]{String.valueOf(deviceNo)}));
        }
    }

    public ChildClickListener(AllotTerminalDetailsActivity activity) {
        this.activity = activity;
    }
}
