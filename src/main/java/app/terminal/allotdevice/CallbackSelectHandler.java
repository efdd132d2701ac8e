/*
 * One-argument callback that guards submission on the callback screen. It reads the activity's
 * deviceList field directly and calls submitCallback only when that list holds at least one
 * device.
 */
package app.terminal.allotdevice;

import android.widget.TextView;

import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalCallbackActivity;

import java.util.List;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackSelectHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalCallbackActivity activity;

    @Override
    public Unit invoke(Object obj) {
        // The argument is cast to TextView only to match the callback signature, and
        // validateAndSubmit never reads it.
        validateAndSubmit((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void validateAndSubmit(TextView textView) {
        List<DeviceDetailResponse> deviceList = this.activity.deviceList;
        // A null list and an empty list are treated alike: both show a warning toast, and nothing
        // is submitted.
        if (deviceList == null || deviceList.isEmpty()) {
            ViewUtilsKt.showToastWithDuration("请选择机具", CustomToast.WARNING);
        } else {
            this.activity.submitCallback();
        }
    }

    public CallbackSelectHandler(TerminalCallbackActivity terminalCallbackActivity) {
        super(1);
        this.activity = terminalCallbackActivity;
    }
}
