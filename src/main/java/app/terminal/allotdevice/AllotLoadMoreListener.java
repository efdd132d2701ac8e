/*
 * Handles the load-more gesture of the refreshLayout in TerminalAllotActivity. It compares the
 * activity's reported total with the number of rows already held by its adapter. It then either
 * asks the activity to load the page after getStartPage, or calls finishLoadMore to end the
 * gesture at once.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalbero.zhy.R;

import java.util.List;

public final class AllotLoadMoreListener implements OnLoadMoreListener {
    public final TerminalAllotActivity this$0;

    public AllotLoadMoreListener(TerminalAllotActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // A total of exactly 0 skips the whole block and ends load-more at the bottom.
        Integer total = this.this$0.getTotal();
        // A null total passes this check, then fails the null check below and stops without
        // loading.
        if (total == null || total.intValue() != 0) {
            BaseQuickAdapter adapter = this.this$0.getAdapter();
            List data;
            // A missing adapter or a null data list counts as 0 rows, so any positive total then
            // requests a page.
            int size = 0;
            if (!(adapter == null || (data = adapter.getData()) == null)) {
                size = data.size();
            }
            // 总数为空时按 0 处理，不再加载
            Integer total2 = this.this$0.getTotal();
            if (total2 != null) {
                int intValue = total2.intValue();
                // The next page loads only while the total exceeds the rows shown. For example, a
                // total of 30 with 20 rows requests the next page.
                if (intValue > size) {
                    // This requests the page after the current start page, so a start page of 1
                    // asks for page 2. This path returns without calling finishLoadMore here.
                    this.this$0.loadDevices(this.this$0.getStartPage() + 1);
                    return;
                }
            }
            ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore();
    }
}
