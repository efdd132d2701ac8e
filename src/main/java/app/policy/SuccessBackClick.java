/*
 * Closes an AllocationPolicySuccessActivity when its back button is tapped. invoke casts the
 * clicked object to Button and forwards it to onClick, which finishes the captured activity. An
 * argument that is not a Button throws ClassCastException.
 */
package app.policy;

import android.widget.Button;

import com.dalbero.zhy.ui.policy.AllocationPolicySuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessBackClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AllocationPolicySuccessActivity activity;

    public SuccessBackClick(AllocationPolicySuccessActivity allocationPolicySuccessActivity) {
        super(1);
        this.activity = allocationPolicySuccessActivity;
    }

    public final void onClick(Button button) {
        this.activity.finish();
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((Button) obj);
        return Unit.INSTANCE;
    }
}
