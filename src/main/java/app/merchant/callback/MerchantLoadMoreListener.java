/*
 * Load-more listener for the merchant list. It compares the server-reported total with the number
 * of rows already in the activity's adapter, and then either requests the next page or stops the
 * load-more spinner. The total, the adapter and the start page all live in the hosting activity
 * and are read through its static access methods.
 */
package app.merchant.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.merchants.MerchantManagementBusinessActivity;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * 商户列表加载更多监听器
 * 功能：监听商户列表滚动到底部事件，实现分页加载
 */
public final class MerchantLoadMoreListener implements OnLoadMoreListener {
    public final MerchantManagementBusinessActivity activity;

    public MerchantLoadMoreListener(MerchantManagementBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "");
        Integer total = MerchantManagementBusinessActivity.accessGetTotal(this.activity);
        int i = 0;
        // Only a total of exactly 0 skips straight to stopping. A null total, meaning none is
        // known yet, still falls through to the size comparison below.
        if (total == null || total.intValue() != 0) {
            BaseQuickAdapter mAdapter = MerchantManagementBusinessActivity.accessGetAdapter(this.activity);
            int size = 0;
            if (mAdapter != null) {
                List data = mAdapter.getData();
                if (data != null) {
                    size = data.size();
                }
            }
            Integer total2 = MerchantManagementBusinessActivity.accessGetTotal(this.activity);
            if (total2 != null) {
                i = total2.intValue();
            }
            // A null total is read as 0 here, so an unknown total never requests more. For
            // example, total 45 with 20 rows loaded requests the next page, while total 20 with 20
            // rows just stops loading.
            if (i > size) {
                MerchantManagementBusinessActivity activity = this.activity;
                // The next page number is derived from the activity's current start page plus one.
                // This listener does not advance the start page itself.
                MerchantManagementBusinessActivity.accessRequestList(activity, MerchantManagementBusinessActivity.accessGetStartPage(activity) + 1);
            } else {
                ((SmartRefreshLayout) this.activity.findViewById(R.id.refreshLayout)).finishLoadMore();
            }
        } else {
            ((SmartRefreshLayout) this.activity.findViewById(R.id.refreshLayout)).finishLoadMore();
        }
    }
}
