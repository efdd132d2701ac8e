/*
 * Renders device detail rows: a coloured type tag chosen from the device type code, the device
 * number, the type name, a deposit text and, in selection mode, a radio ring that reflects the
 * item's checked flag. The selectable flag is shared by all rows, and rows that are already bound
 * keep their old ring state until they are bound again.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;

import java.util.ArrayList;

public final class DistributionTerminalDetailAdapter extends BaseQuickAdapter<DeviceDetailResponse, BaseViewHolder> {
    public final ArrayList<DeviceDetailResponse> data;

    /**
     * When true, every row bound afterwards shows the selection ring; it is false until
     * setSelectable changes it.
     */
    public boolean selectable = false;

    public final void setSelectable(boolean selectable){
        this.selectable = selectable;
    }

    public DistributionTerminalDetailAdapter(ArrayList<DeviceDetailResponse> data) {
        super(R.layout.item_distribution_terminal_detail, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceDetailResponse item) {
        String deviceType = item != null ? item.getDeviceType() : null;
        // Known device types set their own label; anything else falls back to XXPOS
        deviceTypeLabel:
        {
            // A null type skips the switch and falls through to the fallback style.
            if (deviceType != null) {
                switch (deviceType) {
                    case "01":
                        if (holder != null) {
                           holder.setBackgroundRes(R.id.tv_device_type, R.color.blue_1c6ee0_col_6);
                        }
                        if (holder != null) {
                            holder.setText(R.id.tv_device_type, "电签POS");
                        }
                        // Leaving the labelled block skips the fallback below; a plain break would
                        // only leave the switch, and the XXPOS style would then overwrite this
                        // one.
                        break deviceTypeLabel;
                    case "02":
                        if (holder != null) {
                           holder.setBackgroundRes(R.id.tv_device_type, R.color.green_2ad7a0_col_6);
                        }
                        if (holder != null) {
                            holder.setText(R.id.tv_device_type, "大POS");
                        }
                        break deviceTypeLabel;
                    case "03":
                        if (holder != null) {
                          holder.setBackgroundRes(R.id.tv_device_type, R.color.yellow_fda200_col_6);
                        }
                        if (holder != null) {
                            holder.setText(R.id.tv_device_type, "MPOS");
                        }
                        break deviceTypeLabel;
                    default:
                        break;
                }
            }
            // Reached for a null or unknown code; for example "04" gets the red_b0aeb0_col_6
            // background and the XXPOS label.
            if (holder != null) {
                holder.setBackgroundRes(R.id.tv_device_type, R.color.red_b0aeb0_col_6);
            }
            if (holder != null) {
                holder.setText(R.id.tv_device_type, "XXPOS");
            }
        }
        if (holder != null) {
            holder.setText(R.id.tv_device_no, item != null ? item.getDeviceNo() : null);
        }
        if (holder != null) {
            holder.setText(R.id.tv_device_type_name, item != null ? item.getDeviceTypeName() : null);
        }
        // A null deposit amount, including a null item, shows 未配置活动; otherwise the amount is
        // followed by 押金, so "99" becomes "99押金".
        if (holder != null) {
            holder.setText(R.id.tv_deposit, (item != null ? item.getDepositAmount() : null) == null ?
                    "未配置活动" :
                    (item != null ? item.getDepositAmount() : null) + "押金");
        }
        if(selectable){
            if (holder != null){
               // In BaseViewHolder, setGone with true makes the view visible, and the else branch
               // passes false to hide it.
               holder.setGone(R.id.iv_select, true);
               // A null item counts as unchecked and gets the unselected ring.
               holder.setBackgroundRes(R.id.iv_select, item != null && item.getChecked() ? R.drawable.shape_ring_radio_selected : R.drawable.shape_ring_radio_unselect);
            }
        }else {
            if (holder != null){
                holder.setGone(R.id.iv_select, false);
            }
        }
    }
}
