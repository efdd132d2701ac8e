/*
 * Binds two inputs per FlowListListBean: one for the first-time flow fee and one for later flow
 * fees. Each input has its own label, range hint and stored value. Both fields follow editable at
 * bind time. Each field gets its own watcher tied to this adapter, the bean and the holder, so the
 * two values are written back separately.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.FlowListListBean;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.ui.adapter.listener.FlowAmountWatcher;
import app.ui.adapter.listener.FlowNoFirstDayAmountWatcher;

/**
 * The flow-fee cashbacks of a policy for a salesman: the first and the later flow fees, each with
 * the daily cashback to give, editable when editable is set. Each edit goes into the row's bean
 * (FlowAmountWatcher, FlowNoFirstDayAmountWatcher) and to onTextChangedListener.
 */
public final class AllocationFlowAdapter extends EditableRowsAdapter<FlowListListBean> {
    public AllocationFlowAdapter(ArrayList<FlowListListBean> data) {
        super(R.layout.bs_set_activation_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, FlowListListBean item) {
        holder.setIsRecyclable(false);
        // Only a serveType of "1" gives 2G; any other value, null included, gives 4G. Example:
        // serveType "1" with serveAmount 30 labels the first field 首次2G流量费30元返.
        String net = "1".equals(item.getServeType()) ? "2G" : "4G";
        holder.setText(R.id.tv_product_name, "首次" + net + "流量费" + item.getServeAmount() + "元返");
        TextInputLayout inputLayout = holder.getView(R.id.text_input_layout);
        inputLayout.setHint("0 - " + item.getTempDayServeAwardAmt());
        EditText etValue = holder.getView(R.id.et_value);
        etValue.setText(item.getDayServeAwardAmt());
        // The stored value is set before the watcher goes on, so showing it during binding reports
        // no edit.
        etValue.setEnabled(this.editable);
        etValue.addTextChangedListener(new FlowAmountWatcher(this, item, holder));

        holder.setText(R.id.tv_desc3, net + "流量费" + item.getServeAmount() + "元返");
        TextInputLayout inputLayout2 = holder.getView(R.id.text_input_layout2);
        // The second hint takes its own upper bound, so the two fields can allow different ranges.
        inputLayout2.setHint("0 - " + item.getTempNoFirstDayServeAwardAmt());
        EditText etValue2 = holder.getView(R.id.et_value2);
        etValue2.setText(item.getNoFirstDayServeAwardAmt());
        etValue2.setEnabled(this.editable);
        etValue2.addTextChangedListener(new FlowNoFirstDayAmountWatcher(this, item, holder));
    }
}
