package app.terminal.list.handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;

import java.util.List;

/** 加载更多 */
public final class LoadMoreListener implements OnLoadMoreListener {
    public final TerminalListActivity activity;

    public LoadMoreListener(TerminalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Integer total = activity.total;
        // A total of 0 goes straight to finishLoadMore(), while a null total still takes the first
        // branch.
        if (total == null || total.intValue() != 0) {
            BaseQuickAdapter adapter = activity.deviceAdapter;
            List data;
            int listSize;
            // A missing adapter or data list counts as 0 loaded items.
            if (adapter != null && (data = adapter.getData()) != null) {
                listSize = data.size();
            } else {
                listSize = 0;
            }
            Integer currentTotal = activity.total;
            // A null total counts as 0 here, so it never exceeds the list size. Example: total 25
            // with 20 items loaded and start page 2 loads page 3; total 20 with 20 items falls
            // to finishLoadMore().
            if ((currentTotal != null ? currentTotal.intValue() : 0) > listSize) {
                activity.loadDevices(activity.startPage + 1);
            } else {
                ((SmartRefreshLayout) activity.findViewById(R.id.rvRefresh)).finishLoadMore();
            }
        } else {
            ((SmartRefreshLayout) activity.findViewById(R.id.rvRefresh)).finishLoadMore();
        }
    }
}
