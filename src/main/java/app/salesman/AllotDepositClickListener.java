/*
 * Handles a tap on an entry in the deposit list shown in a bottom dialog. It marks only the tapped
 * DepositListBean as checked, shows its deposit amount in tvAllActivities and makes its id the
 * activity's searchKey. It then reloads terminals from page 1 and closes the dialog. All state it
 * changes lives on the AllotTerminalDetailsActivity reached through listSetup, so the adapter
 * position must index that activity's activityList.
 */
package app.salesman;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.DepositListBean;
import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity;

import app.filter.dialog.BottomDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class AllotDepositClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ActivityDialogBinder listSetup;
    public final BottomDialog dialog;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        // Every entry is unchecked first, so that after position i is checked below it is the only
        // checked entry.
        Iterator it = this.listSetup.activity.activityList.iterator();
        while (it.hasNext()) {
            ((DepositListBean) it.next()).setChecked(false);
        }
        ((DepositListBean) this.listSetup.activity.activityList.get(i)).setChecked(true);
        TextView textView = (TextView) this.listSetup.activity.findViewById(R.id.tvAllActivities);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvAllActivities");
        textView.setText(((DepositListBean) this.listSetup.activity.activityList.get(i)).getDepositAmount());
        AllotTerminalDetailsActivity allotTerminalDetailsActivity = this.listSetup.activity;
        allotTerminalDetailsActivity.searchKey = ((DepositListBean) allotTerminalDetailsActivity.activityList.get(i)).getId();
        // Clearing any earlier device number and resetting startPage to 1 makes the reload start
        // again from the first page under the new searchKey.
        this.listSetup.activity.deviceNo = null;
        this.listSetup.activity.startPage = 1;
        this.listSetup.activity.loadTerminals(this.listSetup.activity.startPage);
        this.dialog.dismiss();
    }

    public AllotDepositClickListener(ActivityDialogBinder terminalListSetup, BottomDialog bottomDialog) {
        this.listSetup = terminalListSetup;
        this.dialog = bottomDialog;
    }
}
