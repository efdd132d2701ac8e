/*
 * Binds one rate row per AgentRateSectionDetailBean: name, unit, a hint built from minValue and
 * maxValue, and a rate field. The rate field is limited by a decimal filter and enabled according
 * to editable. The watcher comes from rateWatcher. Subclasses override rateWatcher to change what
 * an edit does while keeping the same row binding.
 */
package com.dalbero.zhy.ui.adapter;

import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AgentRateSectionDetailBean;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.common.log.DecimalDigitsInputFilter;
import app.ui.adapter.listener.AllocationPolicyWatcher;

/**
 * The rates of a policy for a salesman: name, unit and the rate, editable when editable is set,
 * with the allowed "min - max" as hint. Each edit goes into the row's bean (AllocationPolicyWatcher)
 * and to onTextChangedListener.
 */
public class AllocationPolicyAdapter extends EditableRowsAdapter<AgentRateSectionDetailBean> {
    public AllocationPolicyAdapter(List<AgentRateSectionDetailBean> data) {
        super(R.layout.allot_edit_rate_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, AgentRateSectionDetailBean item) {
        // Watchers stay on their row, so rows are not recycled.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.mTvUnit, item.getUnit());
        TextInputLayout inputLayout = holder.getView(R.id.mTextInputLayout);
        // A null bound shows as empty: a null minValue with a maxValue of 0.6 gives the hint " -
        // 0.6".
        inputLayout.setHint((item.getMinValue() != null ? item.getMinValue() : "") + " - " + (item.getMaxValue() != null ? item.getMaxValue() : ""));
        EditText etRate = holder.getView(R.id.etRate);
        DecimalDigitsInputFilter filter = new DecimalDigitsInputFilter();
        filter.setDecimalDigits(4);
        // setFilters replaces any filters set in the layout, so this decimal filter is the only
        // one applied.
        etRate.setFilters(new DecimalDigitsInputFilter[]{filter});
        etRate.setText(item.getDefaultValue());
        etRate.setEnabled(this.editable);
        // The default value is set just before the watcher is added, so showing it is not reported
        // as an edit.
        etRate.addTextChangedListener(rateWatcher(item, holder));
    }

    /**
     * Called once per bind from convert; PolicyRateAdapter returns its own watcher here.
     */
    protected TextWatcher rateWatcher(AgentRateSectionDetailBean item, BaseViewHolder holder) {
        return new AllocationPolicyWatcher(this, item, holder);
    }
}
