/*
 * On pull-to-refresh, resets the choosing screen and reloads devices from its start page. Unlike
 * the load-more path, it reloads on every refresh without checking the total.
 */
package app.terminal.callbacks;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;

public final class DistributionRefreshListener implements OnRefreshListener {
    public final DistributionChooseTerminalActivity owner;

    public DistributionRefreshListener(DistributionChooseTerminalActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.owner.reset();
        this.owner.loadDevices(this.owner.getStartPage());
    }
}
