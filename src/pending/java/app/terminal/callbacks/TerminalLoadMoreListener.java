package app.terminal.callbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;

import java.util.List;

public final class TerminalLoadMoreListener implements e.s.a.a.g.b_2 {
    public final TerminalSelectActivity owner;

    public TerminalLoadMoreListener(TerminalSelectActivity activity) {
        this.owner = activity;
    }

    @Override // e.s.a.a.g.b_2
    public final void a(e.s.a.a.a.i_2 refreshLayout) {
        boolean hasMore = true;
        Integer total = TerminalSelectActivity.getTotal(this.owner);
        if (total != null && total.intValue() == 0) {
            ((SmartRefreshLayout) this.owner.findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        BaseQuickAdapter adapter = TerminalSelectActivity.getAdapter(this.owner);
        List dataList = adapter != null ? adapter.getData() : null;
        int size = dataList != null ? dataList.size() : 0;
        Integer total2 = TerminalSelectActivity.getTotal(this.owner);
        int intValue = total2 != null ? total2.intValue() : 0;
        if (intValue <= size) {
            hasMore = false;
        }
        if (hasMore) {
            TerminalSelectActivity terminalSelectActivity = this.owner;
            TerminalSelectActivity.loadPage(terminalSelectActivity, TerminalSelectActivity.getPage(terminalSelectActivity) + 1);
            return;
        }
        ((SmartRefreshLayout) this.owner.findViewById(R.id.refreshLayout)).finishLoadMore();
    }
}
