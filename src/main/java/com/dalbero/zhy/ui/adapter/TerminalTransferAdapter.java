/*
 * Binds each device record to one row of the transfer list, showing its device number followed by
 * its type code in parentheses; the base adapter manages the list, so this adapter only fills the
 * text view.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TerminalTransferAdapter extends BaseQuickAdapter<DeviceDetailResponse, BaseViewHolder> {
    public final ArrayList<DeviceDetailResponse> data;

    public TerminalTransferAdapter(ArrayList<DeviceDetailResponse> arrayList) {
        super(R.layout.item_terminal_transfer, arrayList);
        this.data = arrayList;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DeviceDetailResponse deviceDetailResponse) {
        if (baseViewHolder != null) {
            // Builds text such as "A100 (P2)"; a null record gives "null (null)", since both parts
            // fall back to null before concatenation.
            baseViewHolder.setText(R.id.tvDeviceNo, Intrinsics.stringPlus(deviceDetailResponse != null ? deviceDetailResponse.getDeviceNo() : null, " (" + (deviceDetailResponse != null ? deviceDetailResponse.getDeviceTypeCode() : null) + ')'));
        }
    }
}
