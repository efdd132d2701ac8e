/*
 * Binds one deposit-cashback row per DepositListBean. Each row gets a label built from the deposit
 * amount, an input showing dayAmount with a hint of the allowed range, and either a select ring or
 * nothing. Edits flow from the EditText into a DepositAmountWatcher built with this adapter, the
 * bean and the holder. The caller sets checkable and onTextChangedListener from outside, and
 * convert reads checkable each time it binds a row.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.DepositListBean;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.ui.adapter.listener.DepositAmountWatcher;

/**
 * The deposit cashbacks of a policy for a salesman: the deposit amount, the daily cashback to give
 * (at most tempDayAmount), and, when checkable, the select ring that follows the item's checked
 * flag. Each edit goes into the row's bean (DepositAmountWatcher) and to onTextChangedListener.
 */
public final class AllocationDepositAdapter extends BaseQuickAdapter<DepositListBean, BaseViewHolder> {
    /**
     * Read only in convert, so a change shows only after the rows are bound again; false hides the
     * select ring.
     */
    public boolean checkable;
    public OnTextChangedListener onTextChangedListener;

    public interface OnTextChangedListener {
        void onTextChanged(int position, String text);
    }

    public AllocationDepositAdapter(ArrayList<DepositListBean> data) {
        super(R.layout.item_allocation_deposit, data);
    }

    public final void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public final OnTextChangedListener getOnTextChangedListener() {
        return this.onTextChangedListener;
    }

    public final void setOnTextChangedListener(OnTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, DepositListBean item) {
        // Keeping the row out of the recycle pool keeps the watcher added below with this row's
        // bean.
        holder.setIsRecyclable(false);
        // Example: a depositAmount of 99 gives the label 99元押金返现.
        holder.setText(R.id.tv_product_name, item.getDepositAmount() + "元押金返现");
        TextInputLayout inputLayout = holder.getView(R.id.text_input_layout);
        // Example: a tempDayAmount of 50 gives the hint 0 - 50.
        inputLayout.setHint("0 - " + item.getTempDayAmount());
        EditText etValue = holder.getView(R.id.et_value);
        etValue.setText(item.getDayAmount());
        // The stored text is set before the watcher is added, so filling in the value during
        // binding is not reported as an edit.
        etValue.addTextChangedListener(new DepositAmountWatcher(this, item, holder));
        if (this.checkable) {
            holder.setBackgroundRes(R.id.iv_select, item.getChecked() ? R.drawable.shape_ring_radio_selected : R.drawable.shape_ring_radio_unselect);
        } else {
            // setGone with false hides the ring and frees its space in the row.
            holder.setGone(R.id.iv_select, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for a different
        // position.
        return position;
    }
}
