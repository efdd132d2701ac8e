/*
 * Reads the member fragment's total, adapter and start page directly through its fields. Based on
 * them, it either asks the fragment for the page after startPage or stops the spinner on the
 * fragment's refresh layout.
 */
package app.team.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.MyMemberFragment;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * 团队成员加载更多监听器
 * 
 * 功能：
 * - 监听SmartRefreshLayout的加载更多事件
 * - 检查是否还有更多数据可以加载
 * - 如果有更多数据，请求下一页（startPage + 1）
 * - 如果 total 为0或数据已全部加载，结束加载状态
 */
public final class TeamMemberLoadMoreListener implements OnLoadMoreListener {
    public final MyMemberFragment fragment;

    public TeamMemberLoadMoreListener(MyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "");
        int num = 0;
        // Only an exact total of 0 stops at once. A null total goes on to the size check.
        if (fragment.total == null || fragment.total.intValue() != 0) {
            BaseQuickAdapter baseQuickAdapter = fragment.teamAdapter;
            if (baseQuickAdapter != null) {
                List data = baseQuickAdapter.getData();
                if (data != null) {
                    num = data.size();
                }
            }
            // Null becomes 0 here, so an unknown total never triggers a request. For example, a
            // null total with 10 rows gives 0 > 10, which is false, and loading stops, while total
            // 35 with 20 rows requests startPage + 1.
            int total = fragment.total != null ? fragment.total : 0;
            if (total > num) {
                // startPage is not advanced here; the fragment is only asked for the next page
                // number.
                fragment.requestList(1 + fragment.startPage);
            } else {
                ((SmartRefreshLayout) fragment.getView().findViewById(R.id.refreshLayout)).finishLoadMore();
            }
        } else {
            ((SmartRefreshLayout) fragment.getView().findViewById(R.id.refreshLayout)).finishLoadMore();
        }
    }
}
