/*
 * Holds the two settings shared by its subclasses, editable and onTextChangedListener. It also
 * gives every row its own view type. Subclasses read editable in convert and pass this adapter to
 * the watchers they create.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows with inputs, editable when editable is set; the rows' watchers report each edit to
 * onTextChangedListener. Shared by the policy, rate-template, target and flow-fee adapters.
 */
public abstract class EditableRowsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Read only when a row is bound, and setEditable does not redraw, so call a notify method
     * after changing it.
     */
    public boolean editable;
    public OnTextChangedListener onTextChangedListener;

    public interface OnTextChangedListener {
        void onTextChanged(int position, String text);
    }

    protected EditableRowsAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the flag; rows that are already on screen keep their old enabled state until
     * they are bound again.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final OnTextChangedListener getOnTextChangedListener() {
        return this.onTextChangedListener;
    }

    public final void setOnTextChangedListener(OnTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }

    // Each position gets its own view type, so a row and its watchers are never reused for another.
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
