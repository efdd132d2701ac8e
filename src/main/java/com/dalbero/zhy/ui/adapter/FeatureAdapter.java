/*
 * Shows MenuItem entries as cells with an icon and a title; a null item gets the R.mipmap.w_1 icon
 * and a null title.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;

import app.common.MenuItem;

public final class FeatureAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, MenuItem item) {
        if(holder != null) holder.setImageResource(R.id.iv_icon,item != null ? item.getIcon() : R.mipmap.w_1);
        if(holder != null) holder.setText(R.id.tv_name,item != null ? item.getTitle() : null);
    }

    /**
     * Passes layout id 0 to the base class, so no row layout is named here.
     */
    protected FeatureAdapter() {
        super(0);
    }
}
