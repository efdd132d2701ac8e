/*
 * Ends the choosing screen's refresh or load-more indicator as failed when a device request
 * returns an error. The mode fixed at construction picks which one: 1 stops pull-to-refresh, and
 * any other value stops load-more.
 */
package app.terminal.callbacks;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistributionRefreshErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int refreshMode;
    public final DistributionChooseTerminalActivity owner;

    public DistributionRefreshErrorCallback(DistributionChooseTerminalActivity activity, int i) {
        super(1);
        this.owner = activity;
        this.refreshMode = i;
    }

    /**
     * The error message is never inspected, only the mode. Passing false tells SmartRefreshLayout
     * that the finished action did not succeed.
     */
    public final void invoke(ErrorMessage errorMessage) {
        int i = this.refreshMode;
        if (1 == i) {
            ((SmartRefreshLayout) this.owner.findViewById(R.id.refreshLayout)).finishRefresh(false);
        } else {
            ((SmartRefreshLayout) this.owner.findViewById(R.id.refreshLayout)).finishLoadMore(false);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        invoke((ErrorMessage) obj);
        return Unit.INSTANCE;
    }
}
