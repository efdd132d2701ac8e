/*
 * Binds WorkMenu entries to item_home_feature cells, each with an icon resource and a title.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;

import app.common.WorkMenu;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HomeFeatureAdapter extends BaseQuickAdapter<WorkMenu, BaseViewHolder> {
    public final ArrayList<WorkMenu> data;

    public HomeFeatureAdapter(ArrayList<WorkMenu> data) {
        super(R.layout.item_home_feature, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, WorkMenu item) {
        if(holder != null) {
            Integer icon = item != null ? item.getIcon() : null;
            // A null icon, including one from a null item, ends the bind with a
            // NullPointerException, so every WorkMenu shown here needs an icon.
            if (icon == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            holder.setImageResource(R.id.iv_icon, icon);
        }
        // The title, unlike the icon, may be null.
        if(holder != null) holder.setText(R.id.tv_name,item != null ? item.getTitle() : null);
    }
}
