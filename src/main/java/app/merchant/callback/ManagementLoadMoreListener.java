/*
 * Load-more handler for the merchant management list. It compares the number of items already in
 * the activity's mAdapter with the activity's total. It then either asks the activity for page
 * startPage + 1 or stops the load-more state of the refreshLayout view.
 */
package app.merchant.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.merchants.MerchantManagementActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ManagementLoadMoreListener implements OnLoadMoreListener {
    public final MerchantManagementActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "");
        Integer num = this.activity.total;
        // A null total passes this test but counts as 0 below, so loading stops there too, and
        // only a positive total can trigger a request.
        if (num == null || num.intValue() != 0) {
            BaseQuickAdapter adapter = this.activity.mAdapter;
            int itemCount = 0;
            List data;
            if (adapter != null && (data = adapter.getData()) != null) {
                itemCount = data.size();
            }
            Integer total = this.activity.total;
            // Request the next page while fewer items are loaded than the total
            if ((total != null ? total.intValue() : 0) > itemCount) {
                // For example, a total of 45 with 20 items loaded requests startPage + 1, while 45
                // items loaded finishes load-more instead.
                MerchantManagementActivity merchantManagementActivity = this.activity;
                merchantManagementActivity.requestList(merchantManagementActivity.startPage + 1);
                return;
            }
            ((SmartRefreshLayout) this.activity.findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        ((SmartRefreshLayout) this.activity.findViewById(R.id.refreshLayout)).finishLoadMore();
    }

    public ManagementLoadMoreListener(MerchantManagementActivity merchantManagementActivity) {
        this.activity = merchantManagementActivity;
    }
}
