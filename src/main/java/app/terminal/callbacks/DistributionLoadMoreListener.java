package app.terminal.callbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;

import java.util.List;

public final class DistributionLoadMoreListener implements e.s.a.a.g.b_2 {
    public final DistributionChooseTerminalActivity owner;

    public DistributionLoadMoreListener(DistributionChooseTerminalActivity activity) {
        this.owner = activity;
    }

    @Override // e.s.a.a.g.b_2
    public final void a(e.s.a.a.a.i_2 refreshLayout) {
        boolean hasMore = true;
        Integer total = DistributionChooseTerminalActivity.getTotal(this.owner);
        if (total != null && total.intValue() == 0) {
            ((SmartRefreshLayout) this.owner.findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        BaseQuickAdapter adapter = DistributionChooseTerminalActivity.getAdapter(this.owner);
        List dataList = adapter != null ? adapter.getData() : null;
        int size = dataList != null ? dataList.size() : 0;
        Integer total2 = DistributionChooseTerminalActivity.getTotal(this.owner);
        int intValue = total2 != null ? total2.intValue() : 0;
        if (intValue <= size) {
            hasMore = false;
        }
        if (hasMore) {
            DistributionChooseTerminalActivity distributionChooseTerminalActivity = this.owner;
            DistributionChooseTerminalActivity.loadDevices(distributionChooseTerminalActivity, DistributionChooseTerminalActivity.getStartPage(distributionChooseTerminalActivity) + 1);
            return;
        }
        ((SmartRefreshLayout) this.owner.findViewById(R.id.refreshLayout)).finishLoadMore();
    }
}
