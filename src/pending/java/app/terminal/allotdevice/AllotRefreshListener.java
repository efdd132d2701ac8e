package app.terminal.allotdevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalbero.zhy.R;

import java.util.List;

public final class AllotRefreshListener implements OnLoadMoreListener {
    public final TerminalAllotActivity this$0;

    public AllotRefreshListener(TerminalAllotActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Integer total = TerminalAllotActivity.getTotal(this.this$0);
        // A null total passes this check, then fails the null check below and stops without
        // loading.
        if (total == null || total.intValue() != 0) {
            BaseQuickAdapter adapter = TerminalAllotActivity.getAdapter(this.this$0);
            List data;
            int size = 0;
            if (!(adapter == null || (data = adapter.getData()) == null)) {
                size = data.size();
            }
            // 总数为空时按 0 处理，不再加载
            Integer total2 = TerminalAllotActivity.getTotal(this.this$0);
            if (total2 != null) {
                int intValue = total2.intValue();
                // The next page loads only while the total exceeds the rows shown. For example, a
                // total of 30 with 20 rows requests the next page.
                if (intValue > size) {
                    TerminalAllotActivity.loadDevices(this.this$0, TerminalAllotActivity.getStartPage(this.this$0) + 1);
                    return;
                }
            }
            ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore();
    }
}
