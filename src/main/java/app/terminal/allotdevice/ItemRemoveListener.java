/*
 * Removes a tapped device from the callback screen's selection. The item is dropped from the
 * activity's deviceList, the adapter is told which row went, and the count label is rewritten from
 * the new list size.
 */
package app.terminal.allotdevice;


import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalCallbackActivity;

import java.util.List;

public final class ItemRemoveListener implements BaseQuickAdapter.OnItemClickListener {
    public final TerminalCallbackActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        BaseQuickAdapter adapter = this.activity.adapter;
        // Removal needs a non-null adapter that has an item at this position. Position i is then
        // used as an index into deviceList, so the code relies on that list and the adapter's rows
        // lining up one for one.
        if (adapter != null && adapter.getItem(i) != null) {
            this.activity.deviceList.remove(i);
            RecyclerView.Adapter adapter2 = this.activity.adapter;
            if (adapter2 != null) {
                adapter2.notifyItemRemoved(i);
            }
            List<DeviceDetailResponse> deviceList = this.activity.deviceList;
            // With no devices left the label is set to an empty string. Otherwise it shows the
            // remaining count; with three devices left it reads "已选择3台".
            if (deviceList == null || deviceList.isEmpty()) {
                TextView textView = (TextView) this.activity.findViewById(R.id.tvSelectTransferTerminal);
                textView.setText("");
                return;
            }
            TextView textView2 = (TextView) this.activity.findViewById(R.id.tvSelectTransferTerminal);
            textView2.setText("已选择" + this.activity.deviceList.size() + "台");
        }
    }

    public ItemRemoveListener(TerminalCallbackActivity terminalCallbackActivity) {
        this.activity = terminalCallbackActivity;
    }
}
