package app.terminal.callbacks;

import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

public final class TerminalRefreshListener implements e.s.a.a.g.d_2 {
    public final TerminalSelectActivity owner;

    public TerminalRefreshListener(TerminalSelectActivity activity) {
        this.owner = activity;
    }

    @Override // e.s.a.a.g.d_2
    public final void b(e.s.a.a.a.i_2 refreshLayout) {
        TerminalSelectActivity.resetList$default(this.owner, null, 1, null);
        TerminalSelectActivity.setRefreshMode(this.owner, 1);
        TerminalSelectActivity terminalSelectActivity = this.owner;
        TerminalSelectActivity.loadPage(terminalSelectActivity, TerminalSelectActivity.getPage(terminalSelectActivity));
    }
}
