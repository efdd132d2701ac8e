/*
 * Error callback for the earnings details screen's paging. It closes the activity's refreshLayout
 * animation as failed, so the spinner stops when a request fails. The loadType given at
 * construction chooses between the refresh and load-more animations.
 */
package app.performance.details;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.performance.details.EarningDetailsActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EarningDetailsRefreshHandler extends Lambda implements Function1 {
    public final EarningDetailsActivity this$0;
    /**
     * Set once per request; it decides which animation finishRefreshOrLoad ends.
     */
    public final int loadType;

    public EarningDetailsRefreshHandler(EarningDetailsActivity activity, int loadType) {
        super(1);
        this.this$0 = activity;
        this.loadType = loadType;
    }

    public final void finishRefreshOrLoad(ErrorMessage it) {
        // Only loadType 1 takes finishRefresh(false); any other value takes finishLoadMore(false). The ErrorMessage is
        // never read.
        if (loadType == 1) {
            ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishRefresh(false);
        } else {
            ((SmartRefreshLayout) this.this$0.findViewById(R.id.refreshLayout)).finishLoadMore(false);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an ErrorMessage throws ClassCastException here; null passes the
        // cast.
        finishRefreshOrLoad((ErrorMessage) obj);
        return Unit.INSTANCE;
    }
}
