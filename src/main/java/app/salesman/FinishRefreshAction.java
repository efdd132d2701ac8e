/*
 * A no-argument action that ends the pull-to-refresh animation on the activity's rvRefresh layout;
 * the generic invoke runs invoke_2 and returns Unit.
 */
package app.salesman;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishRefreshAction extends Lambda implements Function0 {
    public final AllotTerminalDetailsActivity activity;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        SmartRefreshLayout rvRefresh = (SmartRefreshLayout) activity.findViewById(R.id.rvRefresh);
        // findViewById returns null when that view is absent from the layout, so finishRefresh is
        // skipped rather than throwing.
        if (rvRefresh != null) {
            rvRefresh.finishRefresh();
        }
    }

    public FinishRefreshAction(AllotTerminalDetailsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
