/*
 * Click handler on the policy activities screen that opens AllocationPolicyActivity with no
 * extras. The clicked view must be a RelativeLayout or the cast in invoke throws
 * ClassCastException, and the current screen is not finished.
 */
package app.policy;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.policy.AllocationPolicyActivity;
import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AllocationPolicyNavClick extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Host activity, used as the context for the launch.
     */
    public final PolicyActivitiesActivity activity;

    public final void onClick(RelativeLayout it) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, AllocationPolicyActivity.class, new Pair[0]);
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((RelativeLayout) obj);
        return Unit.INSTANCE;
    }

    public AllocationPolicyNavClick(PolicyActivitiesActivity activity) {
        super(1);
        this.activity = activity;
    }
}
