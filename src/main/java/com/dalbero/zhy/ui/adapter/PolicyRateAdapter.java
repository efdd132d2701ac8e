package com.dalbero.zhy.ui.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AgentRateSectionDetailBean;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.common.log.DecimalDigitsInputFilter;
import app.ui.adapter.listener.PolicyRateWatcher;

/**
 * The rates of a rate template: name, unit and the rate, editable unless the template is only
 * viewed, with the allowed "min - max" as hint. Each edit goes into the row's bean
 * (PolicyRateWatcher) and to the text listener.
 */
public final class PolicyRateAdapter extends BaseQuickAdapter<AgentRateSectionDetailBean, BaseViewHolder> {
    public boolean editable;
    public OnTextChangedListener onTextChangedListener;

    public interface OnTextChangedListener {
        void onTextChanged(int position, String text);
    }

    public PolicyRateAdapter(List<AgentRateSectionDetailBean> data) {
        super(R.layout.allot_edit_rate_item, data);
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final OnTextChangedListener getTextChangedListener() {
        return this.onTextChangedListener;
    }

    public final void setOnTextChangedListener(OnTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, AgentRateSectionDetailBean item) {
        // Watchers stay on their row, so rows are not recycled.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.mTvUnit, item.getUnit());
        TextInputLayout inputLayout = holder.getView(R.id.mTextInputLayout);
        inputLayout.setHint((item.getMinValue() != null ? item.getMinValue() : "") + " - " + (item.getMaxValue() != null ? item.getMaxValue() : ""));
        EditText etRate = holder.getView(R.id.etRate);
        DecimalDigitsInputFilter filter = new DecimalDigitsInputFilter();
        filter.setDecimalDigits(4);
        etRate.setFilters(new DecimalDigitsInputFilter[]{filter});
        etRate.setText(item.getDefaultValue());
        etRate.setEnabled(this.editable);
        etRate.addTextChangedListener(new PolicyRateWatcher(this, item, holder));
    }

    // Each position gets its own view type, so a row and its watcher are never reused for another.
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
