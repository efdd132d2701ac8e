/*
 * Shows bill types, with each label's selected state taken from the bean's own flag. Unlike the
 * index-driven BillDialogFilterAdapter, any number of rows can appear selected at once.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BillTypeBean;

public final class BillFilterAdapter extends BaseQuickAdapter<BillTypeBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, BillTypeBean billTypeBean) {
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tv_name, billTypeBean != null ? billTypeBean.getName() : null);
        }
        if (baseViewHolder != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
            if (textView != null) {
                // A null bean counts as unselected.
                textView.setSelected(billTypeBean != null && billTypeBean.isSelected());
            }
        }
    }

    /**
     * Passes layout id 0 and no data list to the base adapter.
     */
    protected BillFilterAdapter() {
        super(0);
    }
}
