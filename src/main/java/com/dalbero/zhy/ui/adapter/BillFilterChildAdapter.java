/*
 * Shows bill sub-types. Every row whose bean reports isSelected gets a selected label and a
 * visible tick. Rows are independent of each other, so several can be marked at once, unlike the
 * index-driven BillDialogFilterChildAdapter.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BillTypeChildBean;

public final class BillFilterChildAdapter extends BaseQuickAdapter<BillTypeChildBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, BillTypeChildBean billTypeChildBean) {
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tvBillTypeChild, billTypeChildBean != null ? billTypeChildBean.getName() : null);
        }
        if (baseViewHolder != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.tvBillTypeChild);
            if (textView != null) {
                textView.setSelected(billTypeChildBean != null && billTypeChildBean.isSelected());
            }
        }
        if (baseViewHolder != null) {
            boolean z2 = true;
            // A null bean counts as unselected, which hides the tick.
            if (billTypeChildBean == null || !billTypeChildBean.isSelected()) {
                z2 = false;
            }
            baseViewHolder.setGone(R.id.ivTick, z2);
        }
    }

    /**
     * Passes layout id 0 and no data list to the base adapter.
     */
    protected BillFilterChildAdapter() {
        super(0);
    }
}
