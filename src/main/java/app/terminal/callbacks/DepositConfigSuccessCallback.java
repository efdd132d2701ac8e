/*
 * Handles a successful deposit configuration by showing a success toast and then closing the
 * terminal selection screen. The string result passed in is cast to String but otherwise unused,
 * so its content has no effect.
 */
package app.terminal.callbacks;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepositConfigSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalSelectActivity owner;

    public DepositConfigSuccessCallback(TerminalSelectActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void invoke(String str) {
        ViewUtilsKt.showToastWithDuration("配置押金成功", CustomToast.SUCCESS);
        this.owner.finish();
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
