/*
 * Click handler on the policy screen that opens CashbackPolicyActivity with no extras. invoke
 * casts the clicked view to RelativeLayout, so any other view type throws ClassCastException, and
 * the host activity is not finished.
 */
package app.policy;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.policy.CashbackPolicyActivity;
import com.dalbero.zhy.ui.policy.MyPolicyActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CashbackPolicyNavClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MyPolicyActivity activity;

    public final void onClick(RelativeLayout it) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, CashbackPolicyActivity.class, new Pair[0]);
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((RelativeLayout) obj);
        return Unit.INSTANCE;
    }

    public CashbackPolicyNavClick(MyPolicyActivity activity) {
        super(1);
        this.activity = activity;
    }
}
