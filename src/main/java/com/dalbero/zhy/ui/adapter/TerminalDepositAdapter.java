/*
 * Binds each DeviceInfoResponse to one row, showing its device number, its type name and a select
 * ring drawn from the checked flag.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.DeviceInfoResponse;

import java.util.ArrayList;

/**
 * The devices to choose for a rate change or a deposit: device number, type name and the select
 * ring, which follows the item's checked flag.
 */
public final class TerminalDepositAdapter extends BaseQuickAdapter<DeviceInfoResponse, BaseViewHolder> {

    public TerminalDepositAdapter(ArrayList<DeviceInfoResponse> data) {
        super(R.layout.item_terminal_deposit, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceInfoResponse item) {
        holder.setText(R.id.tv_device_no, item.getDeviceNo());
        holder.setText(R.id.tv_device_type_name, item.getDeviceTypeName());
        // The ring reads checked only at bind time, so after the flag changes the row must be
        // notified before it redraws.
        holder.setBackgroundRes(R.id.iv_select, item.getChecked() ? R.drawable.shape_ring_radio_selected : R.drawable.shape_ring_radio_unselect);
    }
}
