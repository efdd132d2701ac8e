/*
 * Click handler bound to DistributionChooseTerminalActivity. The generic Function1 entry casts its
 * argument to TextView and passes it to the typed invoke, which hides the keyboard and then opens
 * the activity's activities dialog. It always returns Unit.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import app.common.utils.KeyboardUtils;
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistributionActivitiesClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DistributionChooseTerminalActivity owner;

    public DistributionActivitiesClick(DistributionChooseTerminalActivity activity) {
        super(1);
        this.owner = activity;
    }

    public final void invoke(TextView textView) {
        KeyboardUtils.hideKeyboard(textView);
        this.owner.showActivitiesDialog();
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        // A non-TextView argument throws ClassCastException here, before the keyboard or the
        // dialog is touched.
        invoke((TextView) obj);
        return Unit.INSTANCE;
    }
}
