/*
 * Reacts to a tap in the policy picker list by working on the salesman policy list of
 * TerminalManagementActivity, reached through the PolicyDialogInit that built it. The tapped
 * policy becomes the only selected one, and its name is shown in the screen's tvAllPolicy view.
 * Statistics are then reloaded for its policy id, and the dialog is closed last.
 */
package app.terminal.callbacks;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;
import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import java.util.Iterator;

import app.filter.dialog.BottomDialog;

// 政策弹窗列表的点击回调：标记选中的政策，更新标题并刷新数据，然后关闭弹窗
public final class PolicyClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final PolicyDialogInit init;

    public final BottomDialog dialog;

    public PolicyClickListener(PolicyDialogInit init, BottomDialog dialog) {
        super();
        this.init = init;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        // Every flag is cleared first so only one policy stays selected; without this, earlier
        // picks would remain marked.
        Iterator<SalesmanPolicyResponse> iterator = TerminalManagementActivity.getSalesmanPolicies(init.activity).iterator();
        while (iterator.hasNext()) {
            SalesmanPolicyResponse i = iterator.next();
            i.setSelected(false);
        }

        // The adapter position indexes the activity's list directly; this works because
        // PolicyDialogInit copies that list in the same order.
        TerminalManagementActivity.getSalesmanPolicies(init.activity).get(position).setSelected(true);

        // The view is looked up on the activity, not the dialog, and is cast to RoundTextView.
        TextView textView4 = (RoundTextView)init.activity.findViewById(R.id.tvAllPolicy);//tvAllPolicy
        textView4.setText(TerminalManagementActivity.getSalesmanPolicies(init.activity).get(position).getPolicyName());

        String policyId = TerminalManagementActivity.getSalesmanPolicies(init.activity).get(position).getPolicyId();

        // The reload uses the id of the policy just marked as selected, and it runs before the
        // dialog is dismissed.
        TerminalManagementActivity.loadDeviceSalesmanStatisticsOf(init.activity, policyId, true);

        dialog.dismiss();
    }
}
