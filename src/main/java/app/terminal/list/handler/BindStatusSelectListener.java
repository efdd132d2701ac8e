/*
 * Callback for a bind-status choice by index. It clears the bind-status label's selected state
 * and, for a valid index, shows the filter's name, stores its id and reloads devices from page 1.
 */
package app.terminal.list.handler;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BasicFilterBean;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 选择了绑定状态时的处理 */
public final class BindStatusSelectListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalListActivity activity;

    public BindStatusSelectListener(TerminalListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // Unboxes the index for the int overload.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int idx) {
        TextView tvBindStatus = (TextView) activity.findViewById(R.id.tvBindStatus);
        tvBindStatus.setSelected(false);
        // Negative indexes such as -1 only clear the selected state.
        if (idx > -1) {
            TextView selectedView = (TextView) activity.findViewById(R.id.tvBindStatus);
            selectedView.setText(((BasicFilterBean) activity.bindStatusFilters.get(idx)).getName());
            // The chosen filter's id is written to businessPolicyId rather than to a bind-status
            // field.
            activity.businessPolicyId = ((BasicFilterBean) activity.bindStatusFilters.get(idx)).getId();
            // Clearing the device number drops any search, and the list reloads from page 1.
            activity.deviceNo = null;
            activity.startPage = 1;
            activity.loadDevices(activity.startPage);
        }
    }
}
