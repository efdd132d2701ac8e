/*
 * Shows filter options whose rows may hold any of several bean types, each reduced to a label and
 * a selected flag. convert tests the item's runtime type, reads that type's name or deposit amount
 * and its selection getter, and passes both to bindItem. bindItem sets the text, the tick and the
 * selected state of the row and its label. An item of a type not checked here is not bound at all.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BasicFilterBean;
import com.dalbero.zhy.bean.DepositListBean;
import com.dalbero.zhy.bean.TeamPolicyBean;
import com.dalbero.zhy.bean.terminal.ActivityItemResponse;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;

import java.util.ArrayList;

public final class BasicFilterAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * The list given to the constructor, which is also passed to the base adapter as its data.
     */
    public final ArrayList<Object> data;

    /**
     * The text goes to the view with raw id R.id.tv_name. The ivSelected tick is visible only when z
     * is true, and llItem and the text view both take z as their selected state, so state-based
     * backgrounds and colors follow it.
     */
    public final void bindItem(BaseViewHolder baseViewHolder, String str, boolean z) {
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tv_name, str);
        }
        if (baseViewHolder != null) {
            baseViewHolder.setGone(R.id.ivSelected, z);
        }
        LinearLayout linearLayout = null;
        if (baseViewHolder != null) {
            // The cast throws ClassCastException if llItem in the layout is not a LinearLayout.
            linearLayout = (LinearLayout) baseViewHolder.getView(R.id.llItem);
        }
        if (linearLayout != null) {
            linearLayout.setSelected(z);
        }
        if (baseViewHolder != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
            if (textView != null) {
                textView.setSelected(z);
            }
        }
    }

    /**
     * Every row inflates item_basic_filter_filter, whatever the item's type.
     */
    public BasicFilterAdapter(ArrayList<Object> arrayList) {
        super(R.layout.item_basic_filter_filter, arrayList);
        this.data = arrayList;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // A null item is bound like an empty, unselected BasicFilterBean
        if (obj == null || obj instanceof BasicFilterBean) {
            bindItem(baseViewHolder, ((BasicFilterBean) obj) != null ? ((BasicFilterBean) obj).getName() : null, ((BasicFilterBean) obj) != null && ((BasicFilterBean) obj).isSelected());
        } else if (obj instanceof TeamPolicyBean) {
            // TeamPolicyBean, PolicyItemResponse and SalesmanPolicyResponse all use the policy
            // name as the label and isSelected as the flag.
            bindItem(baseViewHolder, ((TeamPolicyBean) obj) != null ? ((TeamPolicyBean) obj).getPolicyName() : null, ((TeamPolicyBean) obj) != null && ((TeamPolicyBean) obj).isSelected());
        } else if (obj instanceof PolicyItemResponse) {
            bindItem(baseViewHolder, ((PolicyItemResponse) obj) != null ? ((PolicyItemResponse) obj).getPolicyName() : null, ((PolicyItemResponse) obj) != null && ((PolicyItemResponse) obj).isSelected());
        } else if (obj instanceof ActivityItemResponse) {
            // ActivityItemResponse, and DepositListBean below, use the deposit amount as the
            // label. DepositListBean reads its flag from getChecked rather than isSelected.
            bindItem(baseViewHolder, ((ActivityItemResponse) obj) != null ? ((ActivityItemResponse) obj).getDepositAmount() : null, ((ActivityItemResponse) obj) != null && ((ActivityItemResponse) obj).isSelected());
        } else if (obj instanceof SalesmanPolicyResponse) {
            bindItem(baseViewHolder, ((SalesmanPolicyResponse) obj) != null ? ((SalesmanPolicyResponse) obj).getPolicyName() : null, ((SalesmanPolicyResponse) obj) != null && ((SalesmanPolicyResponse) obj).isSelected());
        } else if (obj instanceof DepositListBean) {
            bindItem(baseViewHolder, ((DepositListBean) obj) != null ? ((DepositListBean) obj).getDepositAmount() : null, ((DepositListBean) obj) != null && ((DepositListBean) obj).getChecked());
        }
    }
}
