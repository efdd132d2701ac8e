package app.terminal.callbacks;

import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;

public final class DistributionRefreshListener implements e.s.a.a.g.d_2 {
    public final DistributionChooseTerminalActivity owner;

    public DistributionRefreshListener(DistributionChooseTerminalActivity activity) {
        this.owner = activity;
    }

    @Override // e.s.a.a.g.d_2
    public final void b(e.s.a.a.a.i_2 refreshLayout) {
        this.owner.reset();
        DistributionChooseTerminalActivity distributionChooseTerminalActivity = this.owner;
        DistributionChooseTerminalActivity.loadDevices(distributionChooseTerminalActivity, DistributionChooseTerminalActivity.getStartPage(distributionChooseTerminalActivity));
    }
}
