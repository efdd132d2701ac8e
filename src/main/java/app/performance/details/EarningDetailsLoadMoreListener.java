/*
 * Load-more listener for the earnings details list. It compares the activity's total with the
 * number of rows the adapter holds, then either requests the page after startPage or ends the
 * load-more animation. The decision is only right if the activity's loading code keeps total,
 * adapter and startPage current.
 */
package app.performance.details;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.details.EarningDetailsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EarningDetailsLoadMoreListener implements OnLoadMoreListener {
    public final EarningDetailsActivity this$0;

    public EarningDetailsLoadMoreListener(EarningDetailsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A total of 0 ends load-more at once, before the adapter is read.
        if (this.this$0.total == 0) {
            ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        BaseQuickAdapter adapter = this.this$0.adapter;
        // A missing adapter or data list counts as zero rows, so with a positive total the next
        // page is still requested.
        int size = 0;
        if (adapter != null) {
            List data = adapter.getData();
            if (data != null) {
                size = data.size();
            }
        }
        // Example: total 45 with 20 items loaded requests getStartPage + 1. With 45 loaded, finishLoadMore()
        // is called instead.
        if (this.this$0.total > size) {
            this.this$0.loadData(this.this$0.startPage + 1);
        } else {
            ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore();
        }
    }
}
