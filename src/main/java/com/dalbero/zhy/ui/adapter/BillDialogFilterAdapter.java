/*
 * Lists bill types in a dialog and marks at most one row as selected: the one whose adapter
 * position equals index.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BillTypeBean;

import java.util.ArrayList;

public final class BillDialogFilterAdapter extends BaseQuickAdapter<BillTypeBean, BaseViewHolder> {
    public final ArrayList<BillTypeBean> data;
    /**
     * -1 means no row is selected, because adapter positions start at 0.
     */
    public int index;

    public final void setSelectedIndex(int i) {
        this.index = i;
        // Rebinds every row, so the previously selected row is cleared and the new one is marked;
        // passing -1 clears them all.
        notifyDataSetChanged();
    }

    public BillDialogFilterAdapter(ArrayList<BillTypeBean> arrayList) {
        super(R.layout.bill_item_filter_dialog, arrayList);
        this.data = arrayList;
        this.index = -1;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BillTypeBean billTypeBean) {
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tv_name, billTypeBean != null ? billTypeBean.getName() : null);
        }
        if (baseViewHolder != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
            if (textView != null) {
                // Each row compares its own adapter position with index, so the selection is tied
                // to the position and not to the bean.
                textView.setSelected(baseViewHolder.getAdapterPosition() == this.index);
            }
        }
    }
}
