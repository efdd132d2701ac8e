/*
 * Binds each SalesmanDetailsPolicyInfoBean to one row by writing its policy name and policy number
 * into two TextViews.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean;

import java.util.ArrayList;

/**
 * Rows of the policies assigned to a salesman: policy name and number.
 */
public final class SalesmanPolicyInfoAdapter extends BaseQuickAdapter<SalesmanDetailsPolicyInfoBean, BaseViewHolder> {

    public SalesmanPolicyInfoAdapter(ArrayList<SalesmanDetailsPolicyInfoBean> data) {
        super(R.layout.item_salesman_policy_info, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SalesmanDetailsPolicyInfoBean item) {
        // A null holder skips the row. A null item writes null, which the TextView shows as empty.
        if(holder != null) holder.setText(R.id.tvPolicyName , item != null ? item.getPolicyName() : null);
        if(holder != null) holder.setText(R.id.tvPolicyNo , item != null ? item.getPolicyNo() : null);
    }
}
