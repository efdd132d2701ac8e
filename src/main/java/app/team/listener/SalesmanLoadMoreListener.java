package app.team.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.MySalesmanFragment;

import java.util.List;

/**
 * [SalesmanLoadMoreListener] 业务员列表加载更多监听器。
 */
public final class SalesmanLoadMoreListener implements OnLoadMoreListener {
    public final MySalesmanFragment fragment;

    /**
     * Requests page startPage + 1 only while the total is above the number of loaded items. For
     * example, a total of 25 with 20 loaded fetches the next page, while 20 with 20 loaded calls
     * finishLoadMore().
     */
    @Override
    public final void onLoadMore(RefreshLayout it) {
        Integer total = fragment.total;
        // A null total passes this check but counts as 0 below, so it also ends in finishLoadMore(). Only a
        // total of exactly 0 skips the check.
        if (total == null || total != 0) {
            BaseQuickAdapter adapter = fragment.sAdapter;
            List data;
            int size;
            // A missing adapter or data list counts as zero loaded items.
            if (adapter != null && (data = adapter.getData()) != null) {
                size = data.size();
            } else {
                size = 0;
            }

            Integer currentTotal = fragment.total;
            // 总数为空时按 0 处理
            if ((currentTotal != null ? currentTotal : 0) > size) {
                fragment.requestList(fragment.startPage + 1);
            } else {
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout)fragment.getView().findViewById(R.id.refreshLayout);
                refreshLayout.finishLoadMore();
            }
            return;
        }

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout)fragment.getView().findViewById(R.id.refreshLayout);
        refreshLayout.finishLoadMore();
    }

    public SalesmanLoadMoreListener(MySalesmanFragment fragment) {
        this.fragment = fragment;
    }
}
