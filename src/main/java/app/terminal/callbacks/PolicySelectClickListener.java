/*
 * Handles a tap in the policy picker. It clears the selected flag on every policy in the
 * activity's list and then marks the tapped one. It stores that policy's ids, shows its name and
 * dismisses the dialog. The activity is reached through the initializer that created this
 * listener.
 */
package app.terminal.callbacks;


import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;
import com.dalbero.zhy.ui.terminal.DistributionTerminalActivity;

import app.filter.dialog.BottomDialog;

public final class PolicySelectClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PolicyPickerInitializer initializer;
    public final BottomDialog dialog;

    public PolicySelectClickListener(PolicyPickerInitializer pInit, BottomDialog dlg) {
        this.initializer = pInit;
        this.dialog = dlg;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View v, int pos) {
        // Clearing every flag first leaves exactly one policy selected after the next line. For
        // example, tapping position 2 after position 0 unselects 0 and selects 2.
        for (SalesmanPolicyResponse p : initializer.activity.getPolicies()) {
            p.setSelected(false);
        }
        // pos is the adapter position, but it is used as an index into the live getPolicies list.
        // A list that has changed since the picker was built can resolve pos to a different policy
        // or throw IndexOutOfBoundsException.
        initializer.activity.getPolicies().get(pos).setSelected(true);
        // The stored ids are string forms of the item's agent policy id and policy id. The
        // label shows the policy name, and the dialog is dismissed last.
        initializer.activity.setAgentPolicyId(String.valueOf(initializer.activity.getPolicies().get(pos).getAgentPolicyId())
        );
        initializer.activity.setPolicyId(String.valueOf(initializer.activity.getPolicies().get(pos).getPolicyId())
        );
        TextView tv = (TextView) initializer.activity.findViewById(R.id.tvChoosePolicy);
        tv.setText(initializer.activity.getPolicies().get(pos).getPolicyName());
        dialog.dismiss();
    }
}
