/*
 * Callback for picking an activity by index. It clears the all-activities label's selected state
 * and, for a valid index, shows the item's deposit amount, stores its id as the selected activity
 * id and reloads devices from page 1.
 */
package app.terminal.list.handler;

import android.widget.TextView;

import app.util.SessionKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.ActivityItemResponse;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 选择了活动时的处理 */
public final class ActivitySelectListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalListActivity activity;

    public ActivitySelectListener(TerminalListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // The boxed argument is unwrapped to an int and handed to the index overload.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int idx) {
        TextView tvAllActivities = (TextView) activity.findViewById(R.id.tvAllActivities);
        tvAllActivities.setSelected(false);
        // An index of -1 or lower only clears the label's selected state, and nothing is reloaded.
        if (idx > -1) {
            TextView selectedView = (TextView) activity.findViewById(R.id.tvAllActivities);
            selectedView.setText(((ActivityItemResponse) activity.activities.get(idx)).getDepositAmount());
            // Business-role sessions store the deposit template id, and other sessions store the
            // item's own id.
            activity.selectedActivityId = SessionKt.isBusinessRole()
                    ? ((ActivityItemResponse) activity.activities.get(idx)).getDepositTempId()
                    : ((ActivityItemResponse) activity.activities.get(idx)).getId();
            // Same reset as the other filters: the search is cleared and the list reloads from
            // page 1.
            activity.deviceNo = null;
            activity.startPage = 1;
            activity.loadDevices(activity.startPage);
        }
    }
}
