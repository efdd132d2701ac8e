/*
 * Connects SmartRefreshLayout gestures to bill paging. Pull-down clears state and reloads the
 * start page, while load-more asks for the next page only when the last loaded page had at least
 * ten day rows. total is written by the load callback, so load-more depends on that callback
 * having run.
 */
package app.bill;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.bill.MyAccountActivity;

/**
 * SmartRefreshLayout pull-down and load-more listener for bill list.
 */
public final class MyAccountRefreshListener implements OnRefreshLoadMoreListener {
    private final MyAccountActivity activity;

    public MyAccountRefreshListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A short page is taken as the last one: for example, a total of 7 ends load-more at once,
        // while a total of 10 loads startPage + 1.
        if (MyAccountActivity.getTotal(activity) != 0 && MyAccountActivity.getTotal(activity) >= 10) {
            MyAccountActivity.loadBillsPage(activity, MyAccountActivity.getStartPage(activity) + 1, false);
        } else {
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // resetData runs first so that the reload reads the reset start page.
        MyAccountActivity.resetData(activity);
        // mask 2: the second argument takes its default value
        MyAccountActivity.loadBillsPage(activity, MyAccountActivity.getStartPage(activity), false, 2, null);
    }
}
