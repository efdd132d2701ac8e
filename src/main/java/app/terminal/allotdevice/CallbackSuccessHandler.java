/*
 * Success callback for the TerminalCallbackActivity request: it ignores the String argument, shows
 * a success toast and finishes the activity.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalCallbackActivity;

import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackSuccessHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalCallbackActivity this$0;

    public CallbackSuccessHandler(TerminalCallbackActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Unit invoke(Object obj) {
        // The generic entry casts to String, so an argument of another type throws
        // ClassCastException before any toast appears.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        ViewUtilsKt.showToastWithDuration("终端回拨成功", CustomToast.SUCCESS);
        this.this$0.finish();
    }
}
