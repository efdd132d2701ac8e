/*
 * Pull-to-refresh and load-more listener for SelectObjectActivity. Refresh clears agentName,
 * resets the list and loads the start page. Load-more stops the footer when total is 0 or when the
 * adapter already holds total rows; otherwise it requests page startPage + 1.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.SelectObjectActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbero.zhy.R;

import java.util.List;

public final class SelectObjectRefreshListener implements OnRefreshLoadMoreListener {
    public final SelectObjectActivity this$0;

    public SelectObjectRefreshListener(SelectObjectActivity activity) {
        this.this$0 = activity;
    }

    // 刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing agentName drops the search text stored by SelectObjectSearchWatcher before the
        // reload.
        this.this$0.agentName = null;
        this.this$0.reset();
        this.this$0.loadPage(this.this$0.startPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        List data;
        // A total of 0 leaves nothing to page through, so the load-more animation is ended at
        // once.
        if (this.this$0.total == 0) {
            SmartRefreshLayout refreshLayout2 = (SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout);
            refreshLayout2.finishLoadMore();
            return;
        }
        BaseQuickAdapter adapter2 = this.this$0.adapter;
        // A missing adapter or data list counts as 0 rows.
        int size = 0;
        if (!(adapter2 == null || (data = adapter2.getData()) == null)) {
            size = data.size();
        }
        int total = this.this$0.total;
        // Example: with total 25 and 20 rows shown, another page is requested; with 25 rows shown,
        // load-more is ended.
        if (size < total) {
            this.this$0.loadPage(this.this$0.startPage + 1);
        } else {
            SmartRefreshLayout refreshLayout3 = (SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout);
            refreshLayout3.finishLoadMore();
        }
    }
}
