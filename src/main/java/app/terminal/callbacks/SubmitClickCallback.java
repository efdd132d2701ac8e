/*
 * Handles a tap on the distribution screen's submit button. When the owner's device list is empty
 * it shows a toast and sends nothing; otherwise it asks the owner to allot the devices. The tapped
 * view is only cast, never read.
 */
package app.terminal.callbacks;

import app.common.utils.ViewUtilsKt;
import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.terminal.DistributionTerminalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitClickCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DistributionTerminalActivity owner;

    public SubmitClickCallback(DistributionTerminalActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void onSubmitClick(RoundTextView roundTextView) {
        if (this.owner.getDevices().isEmpty()) {
            ViewUtilsKt.showToast("");
        } else {
            this.owner.allotDevices();
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        onSubmitClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }
}
