/*
 * Responds to a tap in the policy filter list inside a bottom dialog. It marks the tapped
 * PolicyItemResponse as the only selected policy and shows its name on tvAllPolicy. It then asks
 * TerminalManagementActivity to load device statistics for that policy id and dismisses the
 * dialog. The adapter rows were copied in order from the activity's policies, so position i
 * indexes both lists alike.
 */
package app.terminal.callbacks;


import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import app.filter.dialog.BottomDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PolicyFilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PolicyFilterListSetup listSetup;
    public final BottomDialog dialog;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        // Every policy is deselected first, so only the tapped one remains selected.
        Iterator it = TerminalManagementActivity.getPolicies(this.listSetup.activity).iterator();
        while (it.hasNext()) {
            ((PolicyItemResponse) it.next()).setSelected(false);
        }
        ((PolicyItemResponse) TerminalManagementActivity.getPolicies(this.listSetup.activity).get(i)).setSelected(true);
        TextView textView = (RoundTextView) this.listSetup.activity.findViewById(R.id.tvAllPolicy);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvAllPolicy");
        textView.setText(((PolicyItemResponse) TerminalManagementActivity.getPolicies(this.listSetup.activity).get(i)).getPolicyName());
        // true is passed as the second argument here, while TerminalPolicyListCallback's first
        // load goes through the default-arguments helper.
        TerminalManagementActivity.loadDeviceStatisticsOf(this.listSetup.activity, ((PolicyItemResponse) TerminalManagementActivity.getPolicies(this.listSetup.activity).get(i)).getPolicyId(), true);
        this.dialog.dismiss();
    }

    public PolicyFilterItemClickListener(PolicyFilterListSetup policyFilterListSetup, BottomDialog bottomDialog) {
        this.listSetup = policyFilterListSetup;
        this.dialog = bottomDialog;
    }
}
