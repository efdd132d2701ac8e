/*
 * Failure callback for the performance trading fragment's paging. When invoked with an error, it
 * stops the pull-to-refresh or load-more animation of the fragment's rvRefresh layout and marks it
 * as failed. The loadType fixed at construction decides which of the two it stops. The fragment's
 * view must exist when this runs, because the layout is looked up through getView().
 */
package app.main.performance;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.PerformanceTradingFragment;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PerformanceRefreshHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PerformanceTradingFragment this$0;
    public final int loadType;

    public PerformanceRefreshHandler(PerformanceTradingFragment fragment, int loadType) {
        super(1);
        this.this$0 = fragment;
        this.loadType = loadType;
    }

    public final void finishRefreshOrLoad(ErrorMessage it) {
        // Only loadType 1 takes finishRefresh(false); any other value, 0 included, takes finishLoadMore(false). The
        // ErrorMessage itself is never read.
        if (1 == loadType) {
            ((SmartRefreshLayout) this.this$0.getView().findViewById(R.id.rvRefresh)).finishRefresh(false);
        } else {
            ((SmartRefreshLayout) this.this$0.getView().findViewById(R.id.rvRefresh)).finishLoadMore(false);
        }
    }

    @Override
    public Unit invoke(Object obj) {
        // An argument that is neither an ErrorMessage nor null throws ClassCastException here,
        // before the layout is touched.
        finishRefreshOrLoad((ErrorMessage) obj);
        return Unit.INSTANCE;
    }
}
