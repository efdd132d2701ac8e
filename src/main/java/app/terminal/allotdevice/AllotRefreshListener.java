/*
 * Pull-to-refresh listener for TerminalAllotActivity: it resets the activity's search state and
 * then reloads devices from the activity's start page.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class AllotRefreshListener implements OnRefreshListener {
    public final TerminalAllotActivity activity;

    @Override
    public final void onRefresh(RefreshLayout it) {
        // called with its default argument
        this.activity.reset(null);
        this.activity.loadDevices(this.activity.getStartPage());
    }

    public AllotRefreshListener(TerminalAllotActivity terminalAllotActivity) {
        this.activity = terminalAllotActivity;
    }
}
