/*
 * Binds each SelectPageListBean's name to a row and registers the row's two buttons as child-click
 * targets.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SelectPageListBean;

import java.util.ArrayList;

/**
 * The rate templates of one type: the name, and the view (tvSeeMore) and allocate (tvAllocation)
 * buttons that the fragment handles as child clicks.
 */
public final class RatePolicyAdapter extends BaseQuickAdapter<SelectPageListBean, BaseViewHolder> {

    public RatePolicyAdapter(ArrayList<SelectPageListBean> data) {
        super(R.layout.item_rate_policy, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SelectPageListBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // Taps on these two ids go to the adapter's item-child click listener together with the
        // row position; a tap elsewhere on the row does not.
        holder.addOnClickListener(R.id.tvSeeMore, R.id.tvAllocation);
    }
}
