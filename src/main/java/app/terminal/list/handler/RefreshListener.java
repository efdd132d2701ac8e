/*
 * Pull-to-refresh listener that clears the device-number search, sets the activity's start page to
 * 1 and loads that page.
 */
package app.terminal.list.handler;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;

/** 刷新 */
public final class RefreshListener implements OnRefreshListener {
    /**
     * The activity whose paging fields and loader each refresh drives.
     */
    public final TerminalListActivity activity;

    public RefreshListener(TerminalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // Refresh drops the device-number search and reloads from page 1.
        activity.deviceNo = null;
        activity.startPage = 1;
        activity.loadDevices(activity.startPage);
    }
}
