/*
 * Closes an AllocationPolicyActivity when its back control is tapped. invoke receives the clicked
 * view, casts it to RelativeLayout and forwards it to onClick, which finishes the captured
 * activity.
 */
package app.policy;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.policy.AllocationPolicyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AllocationPolicyBackClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AllocationPolicyActivity activity;

    public AllocationPolicyBackClick(AllocationPolicyActivity allocationPolicyActivity) {
        super(1);
        this.activity = allocationPolicyActivity;
    }

    public final void onClick(RelativeLayout relativeLayout) {
        this.activity.finish();
    }

    @Override
    public Unit invoke(Object obj) {
        // An argument that is not a RelativeLayout throws ClassCastException here, before the
        // activity is touched.
        onClick((RelativeLayout) obj);
        return Unit.INSTANCE;
    }
}
