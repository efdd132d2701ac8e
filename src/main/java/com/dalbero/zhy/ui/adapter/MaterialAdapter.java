/*
 * Shows each home material entry as an item_material cell that holds only its icon.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.HomeMaterialBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MaterialAdapter extends BaseQuickAdapter<HomeMaterialBean, BaseViewHolder> {
    public final ArrayList<HomeMaterialBean> data;

    public MaterialAdapter(ArrayList<HomeMaterialBean> data) {
        super(R.layout.item_material, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeMaterialBean item) {
        if(holder != null) {
            Integer icon = item != null ? item.getIcon() : null;
            // A null icon, or a null item, throws a NullPointerException from Intrinsics.throwNpe,
            // so every entry needs an icon resource.
            if (icon == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            holder.setImageResource(R.id.iv_icon, icon);
        }
    }
}
