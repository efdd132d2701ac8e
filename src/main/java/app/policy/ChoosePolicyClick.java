/*
 * Click handler for the choose-policy text view that opens the policy selection dialog on the
 * sales allocation screen. invoke casts its argument to TextView and returns Unit, so it fits a
 * one-argument function parameter.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.ui.policy.SalesAllocationPolicyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChoosePolicyClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicyActivity activity;

    public ChoosePolicyClick(SalesAllocationPolicyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        onClick((TextView) o);
        return Unit.INSTANCE;
    }

    public final void onClick(TextView v) {
        SalesAllocationPolicyActivity.openPoliciesDialog(activity);
    }
}
