/*
 * On pull-to-refresh, resets the selection screen with no query, moves the start page back to 1
 * and reloads devices from that page.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class TerminalRefreshListener implements OnRefreshListener {
    public final TerminalSelectActivity owner;

    public TerminalRefreshListener(TerminalSelectActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.owner.reset(null);
        // The start page is set here explicitly, so the reload always begins at page 1.
        this.owner.setStartPage(1);
        this.owner.loadDevices(this.owner.getStartPage());
    }
}
