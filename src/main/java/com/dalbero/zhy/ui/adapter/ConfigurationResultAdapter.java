/*
 * Shows each AllotRateResponse as an item_configuration_result row with its name and message. The
 * constructor passes only the layout, so the list is supplied later through the base class.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AllotRateResponse;

public final class ConfigurationResultAdapter extends BaseQuickAdapter<AllotRateResponse, BaseViewHolder> {
    public ConfigurationResultAdapter(){
        super(R.layout.item_configuration_result);
    }

    @Override
    public void convert(BaseViewHolder helper, AllotRateResponse item) {
        // The item is read without a null check, unlike the other adapters here.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_text_content, item.getMsg());
    }
}
