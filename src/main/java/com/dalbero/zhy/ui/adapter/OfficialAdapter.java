/*
 * Inflates an item_official row for each untyped item without binding any data to it.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;

import java.util.ArrayList;

public final class OfficialAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final ArrayList<Object> data;

    public OfficialAdapter(ArrayList<Object> data) {
        super(R.layout.item_official, data);
        this.data = data;
    }

    /**
     * Empty, so every row shows the layout exactly as inflated, whatever the item holds.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
    }
}
