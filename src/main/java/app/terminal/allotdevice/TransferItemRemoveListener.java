/*
 * Tapping a device row on TerminalTransferActivity removes that device from the selection. The row
 * is deleted from deviceList and the adapter is told of that single removal. The label then shows
 * the new count, or is blanked when no devices remain.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalTransferActivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;

import java.util.Collection;

/**
 * 机具点击移除监听
 */
public final class TransferItemRemoveListener implements BaseQuickAdapter.OnItemClickListener {
    public final TerminalTransferActivity this$0;

    public TransferItemRemoveListener(TerminalTransferActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        BaseQuickAdapter adapter = this.this$0.adapter;
        // The click is ignored when there is no adapter or no item exists at position i.
        if (adapter != null && ((DeviceDetailResponse) adapter.getItem(i)) != null) {
            // Position i is used as an index into deviceList, so the list's order must match the
            // adapter's rows.
            this.this$0.deviceList.remove(i);
            RecyclerView.Adapter adapter2 = this.this$0.adapter;
            if (adapter2 != null) {
                // notifyItemRemoved updates only this row instead of rebinding the whole list.
                adapter2.notifyItemRemoved(i);
            }
            Collection deviceList = this.this$0.deviceList;
            boolean isNullOrEmpty = deviceList == null || deviceList.isEmpty();
            // Example: removing the only device blanks the label, while removing one of 4 leaves
            // "已选择3台".
            if (isNullOrEmpty) {
                TextView tvSelectTransferTerminal = (TextView) this.this$0.findViewById(R.id.tvSelectTransferTerminal);
                tvSelectTransferTerminal.setText("");
                return;
            }
            TextView tvSelectTransferTerminal2 = (TextView) this.this$0.findViewById(R.id.tvSelectTransferTerminal);
            tvSelectTransferTerminal2.setText("已选择" + this.this$0.deviceList.size() + "台");
        }
    }
}
