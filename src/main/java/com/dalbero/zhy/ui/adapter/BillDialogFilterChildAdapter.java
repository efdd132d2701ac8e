/*
 * Lists bill sub-types in a dialog. The row whose adapter position equals index shows a selected
 * label and a visible tick; every other row is unselected and its tick is gone.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BillTypeChildBean;

import java.util.ArrayList;

public final class BillDialogFilterChildAdapter extends BaseQuickAdapter<BillTypeChildBean, BaseViewHolder> {
    public final ArrayList<BillTypeChildBean> data;
    /**
     * -1 selects nothing; the value changes only through setSelectedIndex.
     */
    public int index;

    public final void setSelectedIndex(int i) {
        this.index = i;
        // A full rebind, so both the label state and the tick follow the new index.
        notifyDataSetChanged();
    }

    public BillDialogFilterChildAdapter(ArrayList<BillTypeChildBean> arrayList) {
        super(R.layout.bill_item_filter_dialog_child, arrayList);
        this.data = arrayList;
        this.index = -1;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BillTypeChildBean billTypeChildBean) {
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tvBillTypeChild, billTypeChildBean != null ? billTypeChildBean.getName() : null);
        }
        // Starts true and is set to false unless this row is the selected index; the result drives
        // the tick's visibility.
        boolean z = true;
        if (baseViewHolder != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.tvBillTypeChild);
            if (textView != null) {
                textView.setSelected(baseViewHolder.getAdapterPosition() == this.index);
            }
        }
        if (baseViewHolder != null) {
            if (baseViewHolder.getAdapterPosition() != this.index) {
                z = false;
            }
            baseViewHolder.setGone(R.id.ivTick, z);
        }
    }
}
