/*
 * Shows rate groups, each row a name above a two-column grid of key and value cells drawn by
 * MerchantRateInfoChildAdapter. Only the row at adapter position 0 shows the arrow icon and
 * registers it as a child click target, and every other row hides it.
 */
package com.dalbero.zhy.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CommonRateParentBean;

import java.util.ArrayList;

public final class MerchantRateInfoAdapter extends BaseQuickAdapter<CommonRateParentBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, CommonRateParentBean item) {
       if(holder != null) holder.setText(R.id.tv_name,item != null ? item.getName() : null);
       // The position is read at bind time, so a row that moves to position 0 without being bound
       // again keeps its hidden arrow.
       if(holder != null && holder.getAdapterPosition() == 0){
        if(holder != null)holder.setGone(R.id.iv_arrow, true);
        if(holder != null)holder.addOnClickListener(R.id.iv_arrow);
       }else if(holder != null){
        holder.setGone(R.id.iv_arrow, false);
       }
       RecyclerView recyclerView = holder != null ? holder.getView(R.id.recyclerView) : null;
       // The grid layout manager is set only when none is present, so a recycled row keeps the one
       // it already has.
       if((recyclerView != null ? recyclerView.getLayoutManager() : null) == null && recyclerView != null)
           recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new GridLayoutManager(mContext, 2)));
       // The child adapter is built at every bind, from the bound item's list.
       if(recyclerView != null){
          // A null item passes null as the child list, and the child's own data field then holds
          // null.
          final MerchantRateInfoChildAdapter adapter = new MerchantRateInfoChildAdapter((ArrayList) (item != null ? item.getList() : null));
          if(recyclerView != null) recyclerView.setAdapter(adapter);
       }

    }

    /**
     * Passes layout id 0 to the base class, so no row layout is named here.
     */
    protected MerchantRateInfoAdapter() {
        super(0);
    }
}
