/*
 * Binds each HomeMaterialBean to one grid cell by setting the cell's image from the bean's icon
 * resource id.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.HomeMaterialBean;

import java.util.ArrayList;

/**
 * The promotional pictures, one per cell of the material screen's grid.
 */
public final class PromotionalMaterialAdapter extends BaseQuickAdapter<HomeMaterialBean, BaseViewHolder> {
    public PromotionalMaterialAdapter(ArrayList<HomeMaterialBean> data) {
        super(R.layout.item_promotional_material, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeMaterialBean item) {
        // A null item and a null icon both give null here, and the image view is then left as it
        // is rather than cleared.
        Integer icon = item != null ? item.getIcon() : null;
        if (holder != null && icon != null) {
            holder.setImageResource(R.id.iv_icon, icon);
        }
    }
}
