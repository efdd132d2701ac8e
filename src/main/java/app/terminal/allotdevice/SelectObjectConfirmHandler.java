/*
 * Confirm-button callback for SelectObjectActivity. With no selectedItem it warns the user to pick
 * an object. Otherwise it returns the item to the caller as RESULT_OK under the "data_data" extra
 * and closes the screen. TransferObjectResultCallback reads that same key.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.SelectObjectActivity;

import android.content.Intent;
import android.widget.TextView;

import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectObjectConfirmHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SelectObjectActivity this$0;

    public SelectObjectConfirmHandler(SelectObjectActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView it) {
        if (this.this$0.selectedItem == null) {
            ViewUtilsKt.showToastWithDuration("请选择对象", CustomToast.WARNING);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data_data", this.this$0.selectedItem);
        // setResult must come before finish so the caller receives this intent.
        this.this$0.setResult(-1, intent);
        this.this$0.finish();
    }
}
