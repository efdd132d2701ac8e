/*
 * Decides, on each pull-up in the choosing screen, whether another page of devices exists. It
 * compares the owner's reported total with the number of rows the adapter holds. It then either
 * requests the next page or ends the load-more indicator.
 */
package app.terminal.callbacks;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;

import java.util.List;

public final class DistributionLoadMoreListener implements OnLoadMoreListener {
    public final DistributionChooseTerminalActivity owner;

    public DistributionLoadMoreListener(DistributionChooseTerminalActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        boolean hasMore = true;
        Integer total = this.owner.getTotal();
        // A total known to be zero means there is nothing to page, so the indicator stops at once.
        if (total != null && total.intValue() == 0) {
            ((SmartRefreshLayout) this.owner.findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        BaseQuickAdapter adapter = this.owner.getAdapter();
        List dataList = adapter != null ? adapter.getData() : null;
        int size = dataList != null ? dataList.size() : 0;
        Integer total2 = this.owner.getTotal();
        int intValue = total2 != null ? total2.intValue() : 0;
        // A null total or a null adapter counts as 0, so a null total also stops loading. Example:
        // a total of 45 with 40 rows loaded requests page startPage + 1, while a total of 40 with
        // 40 rows stops.
        if (intValue <= size) {
            hasMore = false;
        }
        if (hasMore) {
            this.owner.loadDevices(this.owner.getStartPage() + 1);
            return;
        }
        ((SmartRefreshLayout) this.owner.findViewById(R.id.refreshLayout)).finishLoadMore();
    }
}
