/*
 * Handles the confirm button on the terminal select screen. With no selected devices it shows a
 * warning toast and stops. For the terminal_modify_rate select type it opens the rate screen with
 * the devices and the policy id through the activity's result launcher. Any other type makes the
 * activity show its selection dialog.
 */
package app.terminal.callbacks;

import android.content.Intent;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;
import com.dalbero.zhy.ui.terminal.sub.terminalrate.TerminalRateActivity;

import java.util.Collection;

import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmClick extends Lambda<Unit> implements Function1<Object, Unit> {

    public final TerminalSelectActivity activity;

    public ConfirmClick(TerminalSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        this.onClick((RoundTextView)o);
        return Unit.INSTANCE;
    }

    public final void onClick(RoundTextView it) {
        Collection collection = this.activity.getSelectedDevices();
        // A null collection and an empty one are both treated as no devices chosen.
        if (collection == null || collection.isEmpty()) {
           ViewUtilsKt.showToastWithDuration("未选择机具", CustomToast.WARNING);
            return;
        }

        // 修改费率时跳转到费率页面，否则直接提交所选机具
        if(Intrinsics.areEqual(this.activity.getSelectType(), "terminal_modify_rate")) {
            Intent intent =  new Intent(this.activity, TerminalRateActivity.class);
                // The selected devices are read again rather than reused from collection. They go
                // under data_data with policyId, and the screen is started for a result through
                // the launcher.
                intent.putParcelableArrayListExtra("data_data", this.activity.getSelectedDevices());
                intent.putExtra("policyId", this.activity.getPolicyId());
                // The launcher must already be registered by the activity for this call to work.
                this.activity.getLauncher().launch(intent);
        }else{
                // This branch runs for any select type other than terminal_modify_rate, null
                // included, because Intrinsics.areEqual compares null-safely.
                this.activity.showSelectDialog();
        }
    }
}
