/*
 * Binds each QueryDirectAgentItem's name and number. At most one row is marked as chosen, found by
 * comparing the row's index in the data with index.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.QueryDirectAgentItem;

import java.util.ArrayList;

/**
 * The direct agents to transfer terminals to: name and number, with the ring marking the one
 * chosen row (index; -1 marks none).
 */
public final class SelectObjectAdapter extends BaseQuickAdapter<QueryDirectAgentItem, BaseViewHolder> {
    /**
     * No item's index in the list is -1, so the default matches no row; a value past the end of
     * the list matches none either.
     */
    public int index = -1;

    public SelectObjectAdapter(ArrayList<QueryDirectAgentItem> data) {
        super(R.layout.item_select_object, data);
    }

    public final void setIndex(int index) {
        this.index = index;
        // Redraws every row so the old ring clears and the new one fills; for example, setIndex(2)
        // marks the third row.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, QueryDirectAgentItem item) {
        holder.setText(R.id.tv_agent_name, item.getAgentName());
        holder.setText(R.id.tv_agent_no, item.getAgentNo());
        // indexOf looks items up by equals, so when two items are equal, both resolve to the first
        // one's index.
        boolean chosen = getData().indexOf(item) == this.index;
        holder.setBackgroundRes(R.id.iv_select, chosen ? R.drawable.shape_ring_radio_selected : R.drawable.shape_ring_radio_unselect);
    }
}
