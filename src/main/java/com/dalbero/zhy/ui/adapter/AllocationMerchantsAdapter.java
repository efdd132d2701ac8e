/*
 * Binds one row per agent or merchant record. Name and number come from a ChildAgentResponse or a
 * MerchantAgentResponse, and the check box shows the item's checked flag. The box's change
 * listener, a MerchantCheckedListener, is built with this adapter and the holder. The row's own
 * click is routed to the box through CheckBoxToggleListener, so a tap anywhere on the row goes
 * through the same change path.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BaseAgentResponse;
import com.dalbero.zhy.bean.ChildAgentResponse;
import com.dalbero.zhy.bean.MerchantAgentResponse;

import app.ui.adapter.listener.CheckBoxToggleListener;
import app.ui.adapter.listener.MerchantCheckedListener;

/**
 * The sub-agents or merchants to give a rate template or policy to: name, number and a check box.
 * A tap on the row flips the box (CheckBoxToggleListener); the box keeps the item's checked flag
 * (MerchantCheckedListener) and tells checkChangeListener.
 */
public final class AllocationMerchantsAdapter<T extends BaseAgentResponse> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Null until setOnCheckChangeListener is called, since the constructor does not set it.
     */
    public OnCheckChangeListener checkChangeListener;

    public interface OnCheckChangeListener {
        void onCheckChanged(int position, boolean isChecked);
    }

    public AllocationMerchantsAdapter() {
        super(R.layout.item_allocation_merchants);
    }

    public final OnCheckChangeListener getCheckChangeListener() {
        return this.checkChangeListener;
    }

    public final void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        // Items of any other BaseAgentResponse subclass set neither the name nor the number text.
        if (item instanceof ChildAgentResponse) {
            holder.setText(R.id.tv_name, ((ChildAgentResponse) item).getAgentName());
            holder.setText(R.id.tv_no, ((ChildAgentResponse) item).getAgentNo());
        } else if (item instanceof MerchantAgentResponse) {
            holder.setText(R.id.tv_name, ((MerchantAgentResponse) item).getShopName());
            holder.setText(R.id.tv_no, ((MerchantAgentResponse) item).getShopNo());
        }
        CheckBox checkBox = holder.getView(R.id.checkBox);
        // The listener goes on after the box shows the stored flag, so binding fires nothing.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener(new MerchantCheckedListener(this, holder));
        // A view holds only one OnClickListener, so this replaces the listener left by any earlier
        // binding of the row.
        holder.itemView.setOnClickListener(new CheckBoxToggleListener(checkBox));
    }
}
