/*
 * Reuses AllocationPolicyAdapter's layout and row binding, and changes only the watcher that each
 * rate field gets. Its editable and listener settings come from EditableRowsAdapter.
 */
package com.dalbero.zhy.ui.adapter;

import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.bean.AgentRateSectionDetailBean;

import java.util.List;

import app.ui.adapter.listener.PolicyRateWatcher;

/**
 * The rates of a rate template: the same rows as AllocationPolicyAdapter, editable unless the
 * template is only viewed. Each edit goes into the row's bean (PolicyRateWatcher) and to the text
 * listener.
 */
public final class PolicyRateAdapter extends AllocationPolicyAdapter {
    public PolicyRateAdapter(List<AgentRateSectionDetailBean> data) {
        super(data);
    }

    /**
     * Returns the same listener as getOnTextChangedListener, under a second name.
     */
    public final OnTextChangedListener getTextChangedListener() {
        return getOnTextChangedListener();
    }

    @Override
    protected TextWatcher rateWatcher(AgentRateSectionDetailBean item, BaseViewHolder holder) {
        // The parent's convert calls this once per bind, so every rate field here gets a
        // PolicyRateWatcher instead of an AllocationPolicyWatcher.
        return new PolicyRateWatcher(this, item, holder);
    }
}
