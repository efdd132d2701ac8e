/*
 * Receives the device-picking result for TerminalTransferActivity. On RESULT_OK it reads the
 * parcelable list under "allot_device_list", replaces deviceList, gives that list to the adapter
 * and updates the selected-count label. It follows the same flow as CallbackAllotResultCallback,
 * but for the transfer screen.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalTransferActivity;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;

import java.util.ArrayList;

/**
 * 划拨筛选结果回调
 */
public final class TransferAllotResultCallback<O> implements ActivityResultCallback<ActivityResult> {
    public final TerminalTransferActivity this$0;

    public TransferAllotResultCallback(TerminalTransferActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult it) {
        if (it.getResultCode() == -1) {
            Intent data = it.getData();
            ArrayList parcelableArrayListExtra = data != null ? data.getParcelableArrayListExtra("allot_device_list") : null;
            // A cancelled result, missing data or an empty list keeps the earlier selection and
            // label.
            boolean isNullOrEmpty = parcelableArrayListExtra == null || parcelableArrayListExtra.isEmpty();
            if (!isNullOrEmpty) {
                // The list is replaced rather than appended to, so TransferItemRemoveListener and
                // TransferConfirmHandler afterwards work on this new list.
                this.this$0.deviceList = parcelableArrayListExtra;
                BaseQuickAdapter adapter = this.this$0.adapter;
                if (adapter != null) {
                    adapter.setNewData(this.this$0.deviceList);
                }
                TextView tvSelectTransferTerminal = (TextView) this.this$0.findViewById(R.id.tvSelectTransferTerminal);
                // The label is "已选择", then the count, then one appended character.
                tvSelectTransferTerminal.setText("已选择" + this.this$0.deviceList.size() + (char) 21488);
            }
        }
    }
}
