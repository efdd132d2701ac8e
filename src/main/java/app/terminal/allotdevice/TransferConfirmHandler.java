/*
 * Confirm-button callback for TerminalTransferActivity. It checks that a target (selectedItem, set
 * by TransferObjectResultCallback) and at least one device (deviceList, set by
 * TransferAllotResultCallback) are chosen. It warns about the first one missing, and only when
 * both are present does it call submitTransfer.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalTransferActivity;

import android.widget.TextView;

import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransferConfirmHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalTransferActivity this$0;

    public TransferConfirmHandler(TerminalTransferActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView it) {
        // The target is checked first, so with nothing chosen only the target warning appears.
        if (this.this$0.selectedItem == null) {
            ViewUtilsKt.showToastWithDuration("请选择调拨对象", CustomToast.WARNING);
            return;
        }
        Collection deviceList = this.this$0.deviceList;
        // A null device list counts as empty.
        if (deviceList == null || deviceList.isEmpty()) {
            ViewUtilsKt.showToastWithDuration("请选择机具", CustomToast.WARNING);
            return;
        }
        this.this$0.submitTransfer();
    }
}
