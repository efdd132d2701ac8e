/*
 * Receives the chosen transfer target from SelectObjectActivity, which returns it under
 * "data_data" with RESULT_OK through SelectObjectConfirmHandler. The item is stored as
 * selectedItem and its agent name is shown on the target label.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalTransferActivity;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.QueryDirectAgentItem;

/**
 * 划拨选择对象回调
 */
public final class TransferObjectResultCallback<O> implements ActivityResultCallback<ActivityResult> {
    public final TerminalTransferActivity this$0;

    public TransferObjectResultCallback(TerminalTransferActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult it) {
        // Any other result code, such as a cancel, keeps the previous target.
        if (it.getResultCode() == -1) {
            TerminalTransferActivity terminalTransferActivity = this.this$0;
            Intent data = it.getData();
            // Missing data sets selectedItem to null and clears the label; TransferConfirmHandler
            // then warns before any submit.
            terminalTransferActivity.selectedItem = data != null ? (QueryDirectAgentItem) data.getParcelableExtra("data_data") : null;
            TextView tvSelectTransferObj = (TextView) this.this$0.findViewById(R.id.tvSelectTransferObj);
            QueryDirectAgentItem selectedItem = this.this$0.selectedItem;
            tvSelectTransferObj.setText(selectedItem != null ? selectedItem.getAgentName() : null);
        }
    }
}
