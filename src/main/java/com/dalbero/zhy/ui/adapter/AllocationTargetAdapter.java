/*
 * Binds one target-cashback row per TargetListBean, in the same two-input layout that the flow-fee
 * rows use. Only the first input is filled and the second is hidden. The label, hint and stored
 * dayAmount come from the bean. A TargetAmountWatcher tied to this adapter, the bean and the
 * holder takes each edit.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TargetListBean;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.ui.adapter.listener.TargetAmountWatcher;

/**
 * The target cashbacks of a policy for a salesman: the target, and the daily cashback to give (at
 * most tempDayAmount), editable when editable is set. Each edit goes into the row's bean
 * (TargetAmountWatcher) and to onTextChangedListener.
 */
public final class AllocationTargetAdapter extends EditableRowsAdapter<TargetListBean> {
    public AllocationTargetAdapter(ArrayList<TargetListBean> data) {
        super(R.layout.bs_set_activation_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TargetListBean item) {
        holder.setIsRecyclable(false);
        // Example: a targetLineEnd of 30 and a targetAmount of 10000 give 绑定终端起0-30天交易10000元返.
        holder.setText(R.id.tv_product_name, "绑定终端起0-" + item.getTargetLineEnd() + "天交易" + item.getTargetAmount() + "元返");
        TextInputLayout inputLayout = holder.getView(R.id.text_input_layout);
        inputLayout.setHint("0 - " + item.getTempDayAmount());
        EditText etValue = holder.getView(R.id.et_value);
        etValue.setText(item.getDayAmount());
        etValue.setEnabled(this.editable);
        etValue.addTextChangedListener(new TargetAmountWatcher(this, item, holder));
        // The shared layout's second label and second input are hidden, since a target row carries
        // only one value.
        holder.setGone(R.id.tv_desc3, false);
        holder.setGone(R.id.text_input_layout2, false);
    }
}
