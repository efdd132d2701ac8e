/*
 * Load-more listener for the card history list. It compares the total stored on
 * CardHistoricalRecordActivity with the number of items already in its adapter. If more items
 * remain, it requests the page after the current start page; otherwise it ends the load-more state
 * on the refresh layout.
 */
package app.card;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.card.CardHistoricalRecordActivity;

import java.util.List;

public final class HistoryRefreshListener implements OnLoadMoreListener {
    public final CardHistoricalRecordActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // A total of 0 ends loading at once, without looking at the adapter.
        if (CardHistoricalRecordActivity.getTotal(activity) == 0) {
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).finishLoadMore();
        } else {
            BaseQuickAdapter adapter = CardHistoricalRecordActivity.getAdapter(activity);
            List data;
            int count;
            // A missing adapter or data list counts as 0 loaded items.
            if (adapter != null && (data = adapter.getData()) != null) {
                count = data.size();
            } else {
                count = 0;
            }

            // Request the next page only while fewer items are loaded than the total
            if (CardHistoricalRecordActivity.getTotal(activity) > count) {
                CardHistoricalRecordActivity host = activity;
                // For example, a total of 25 with 20 items loaded and start page 2 requests page
                // 3; with 25 loaded, it finishes loading instead.
                CardHistoricalRecordActivity.requestListFor(host, CardHistoricalRecordActivity.getStartPage(host) + 1);
            } else {
                ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).finishLoadMore();
            }
        }

    }

    public HistoryRefreshListener(CardHistoricalRecordActivity activity) {
        this.activity = activity;
    }
}
