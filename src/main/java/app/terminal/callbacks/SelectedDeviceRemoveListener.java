/*
 * Looks up the tapped item through the activity's transfer adapter, removes the same position from
 * getDevices and notifies the adapter of the removal. It then rewrites the
 * tvSelectTransferTerminal label from the remaining count. The adapter and getDevices must list
 * the same items in the same order, because one is read and the other is changed by the same
 * position.
 */
package app.terminal.callbacks;


import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;
import com.dalbero.zhy.ui.terminal.DistributionTerminalActivity;

/**
 * 已选设备列表的条目点击监听器，用于从已选设备列表中移除指定项并刷新已选数量提示
 */
public final class SelectedDeviceRemoveListener implements BaseQuickAdapter.OnItemClickListener {
    public final DistributionTerminalActivity activity;

    public SelectedDeviceRemoveListener(DistributionTerminalActivity ac) {
        this.activity = ac;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View v, int pos) {
        BaseQuickAdapter adp = activity.getTransferAdapter();
        // With no transfer adapter, or no item at pos, the tap is ignored and nothing is removed.
        if (adp == null) return;
        DeviceDetailResponse item = (DeviceDetailResponse) adp.getItem(pos);
        if (item == null) return;
        activity.getDevices().remove(pos);
        RecyclerView.Adapter adpNotify = activity.getTransferAdapter();
        // The adapter is fetched again and null-checked before being told about the removal, so
        // that a missing adapter does not throw.
        if (adpNotify != null) { adpNotify.notifyItemRemoved(pos); }
        // No remaining devices blanks the label. Otherwise it shows the count; for example, two
        // devices left gives 已选择2台.
        boolean empty = activity.getDevices() == null || activity.getDevices().isEmpty();
        if (empty) {
            TextView tvSel = (TextView) activity.findViewById(R.id.tvSelectTransferTerminal);
            tvSel.setText("");
        } else {
            TextView tvSel2 = (TextView) activity.findViewById(R.id.tvSelectTransferTerminal);
            tvSel2.setText("已选择" + activity.getDevices().size() + "台");
        }
    }
}
