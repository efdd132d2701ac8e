/*
 * On pull-to-refresh, clears the activity's deviceNo, resets startPage to 1 and reloads terminals
 * from that first page.
 */
package app.salesman;

import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    public final AllotTerminalDetailsActivity activity;

    @Override
    public final void onRefresh(RefreshLayout it) {
        // Clearing deviceNo before loadTerminals runs makes a refresh drop the number set by a
        // search.
        activity.deviceNo = null;
        activity.startPage = 1;
        activity.loadTerminals(activity.startPage);
    }

    public RefreshListener(AllotTerminalDetailsActivity activity) {
        this.activity = activity;
    }
}
