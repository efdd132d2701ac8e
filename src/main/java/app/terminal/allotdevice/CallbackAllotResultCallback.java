/*
 * Receives the device-picking result for TerminalCallbackActivity. On RESULT_OK it reads the
 * parcelable list under "allot_device_list", replaces the activity's deviceList, gives that list
 * to the adapter and shows the selected count. A cancelled result, missing data or an empty list
 * leaves the previous selection and label untouched.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalCallbackActivity;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.R;

import java.util.ArrayList;

/**
 * 回拨筛选结果回调
 */
public final class CallbackAllotResultCallback<O> implements ActivityResultCallback<ActivityResult> {
    public final TerminalCallbackActivity this$0;

    public CallbackAllotResultCallback(TerminalCallbackActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult it) {
        // -1 is Activity.RESULT_OK.
        if (it.getResultCode() == -1) {
            Intent data = it.getData();
            ArrayList list = data != null ? data.getParcelableArrayListExtra("allot_device_list") : null;
            boolean isNullOrEmpty = list == null || list.isEmpty();
            if (!isNullOrEmpty) {
                // The list is assigned rather than merged, so a new pick replaces the previous
                // one.
                this.this$0.deviceList = list;
                BaseQuickAdapter adapter = this.this$0.adapter;
                if (adapter != null) {
                    adapter.setNewData(this.this$0.deviceList);
                }
                TextView tvSelectTransferTerminal = (TextView) this.this$0.findViewById(R.id.tvSelectTransferTerminal);
                // For 3 devices the label reads "已选择3台".
                tvSelectTransferTerminal.setText("已选择" + this.this$0.deviceList.size() + "台");
            }
        }
    }
}
