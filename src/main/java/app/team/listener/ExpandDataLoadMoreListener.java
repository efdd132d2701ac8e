/*
 * Decides whether a load-more gesture on the expand-data list fetches the next page or only stops
 * the loading indicator. It compares the fragment's reported total with the number of rows already
 * in the adapter.
 */
package app.team.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.ExpandDataDetailsFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * 展开数据加载更多监听器
 * 处理加载更多请求
 */
public final class ExpandDataLoadMoreListener implements OnLoadMoreListener {

    public final ExpandDataDetailsFragment fragment;
    
    public ExpandDataLoadMoreListener(ExpandDataDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // A known total of zero means there is nothing to load. A null total moves on to the row
        // comparison.
        if (fragment.total == null || fragment.total.intValue() != 0) {
            Integer valueOf;
            if (fragment.adapter == null) {
                valueOf = 0;
            } else {
                // The loaded row count treats a missing adapter or missing data as 0.
                valueOf = fragment.adapter.getData() != null ? fragment.adapter.getData().size() : 0;
            }
            int i = 0;
            if (fragment.total != null) {
                i = fragment.total;
            }
            // Page startPage + 1 is requested only while the total exceeds the loaded rows. With a
            // total of 25 and 20 rows loaded, the next page is requested. With a total of 20 and
            // 20 rows, loading finishes. A null total leaves i at 0, which never exceeds the
            // count, so loading finishes.
            if (i > valueOf) {
                ExpandDataDetailsFragment expandDataDetailsFragment = fragment;
                expandDataDetailsFragment.initRequest(expandDataDetailsFragment.startPage + 1);
                return;
            }
            ((SmartRefreshLayout) fragment.getView().findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        ((SmartRefreshLayout) fragment.getView().findViewById(R.id.refreshLayout)).finishLoadMore();
    }
}
