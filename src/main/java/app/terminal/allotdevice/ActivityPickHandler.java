/*
 * Handles an activity pick from a list. It first clears the selected look of the activity field.
 * For a real index it shows that entry's deposit amount, stores its id, resets the device list and
 * reloads devices from the start page.
 */
package app.terminal.allotdevice;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityPickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalAllotActivity activity;

    @Override
    public Unit invoke(Object obj) {
        // The index arrives boxed as a Number. Any index below zero only clears the field's
        // selected state.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        TextView textView = (TextView) this.activity.findViewById(R.id.tvAllActivities);
        textView.setSelected(false);
        if (i > -1) {
            TextView textView2 = (TextView) this.activity.findViewById(R.id.tvAllActivities);
            textView2.setText(this.activity.getActivityList().get(i).getDepositAmount());
            this.activity.setActivityId(this.activity.getActivityList().get(i).getId());
            // called with its default argument
            this.activity.reset(null);
            this.activity.loadDevices(this.activity.getStartPage());
        }
    }

    public ActivityPickHandler(TerminalAllotActivity terminalAllotActivity) {
        super(1);
        this.activity = terminalAllotActivity;
    }
}
