/*
 * Turns a click on a text view into a request for the distribution screen to show its policies
 * dialog. The clicked view itself is ignored, but invoke casts the argument first, so an argument
 * that is not a TextView fails with ClassCastException before the dialog opens.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.ui.terminal.DistributionTerminalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChoosePolicyClickCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DistributionTerminalActivity owner;

    public ChoosePolicyClickCallback(DistributionTerminalActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void onNavigateClick(TextView textView) {
        this.owner.showPoliciesDialog();
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        onNavigateClick((TextView) obj);
        return Unit.INSTANCE;
    }
}
