package app.terminal.list.handler;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;

/** 刷新 */
public final class RefreshListener implements OnRefreshListener {
    public final TerminalListActivity activity;

    public RefreshListener(TerminalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // Refresh drops the device-number search. The start page is set to 1 before total is read
        // from it.
        TerminalListActivity.setDeviceNo(activity, null);
        TerminalListActivity.setStartPage(activity, 1);
        TerminalListActivity.setTotal(activity, TerminalListActivity.getStartPage(activity));
    }
}
