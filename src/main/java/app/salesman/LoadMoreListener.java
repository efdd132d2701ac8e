/*
 * On a load-more gesture, decides whether another page of terminals exists by comparing the
 * activity's total with the rows already in its adapter. If more exist it requests the page after
 * startPage; otherwise it only stops the load-more indicator.
 */
package app.salesman;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final AllotTerminalDetailsActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Integer total = activity.total;
        // A null total is let through; only a total of exactly zero ends the load straight away.
        if (total == null || total.intValue() != 0) {
            BaseQuickAdapter adapter = activity.adapter;
            List data;
            int listSize;
            if (adapter != null && (data = adapter.getData()) != null) {
                listSize = data.size();
            } else {
                listSize = 0;
            }
            Integer currentTotal = activity.total;
            // A null total counts as 0 here, so isNext is false; for example a total of 45 with 20
            // rows loaded gives true and loads startPage + 1.
            boolean isNext = (currentTotal != null ? currentTotal.intValue() : 0) > listSize;
            if (isNext) {
                activity.loadTerminals(
                        activity.startPage + 1);
            } else {
                ((SmartRefreshLayout) activity.findViewById(R.id.rvRefresh)).finishLoadMore();
            }
            return;
        }
        ((SmartRefreshLayout) activity.findViewById(R.id.rvRefresh)).finishLoadMore();
    }

    public LoadMoreListener(AllotTerminalDetailsActivity activity) {
        this.activity = activity;
    }
}
