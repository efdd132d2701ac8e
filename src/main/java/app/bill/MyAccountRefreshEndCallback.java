/*
 * Failure counterpart of the bill load callback: whatever the error, it stops the
 * SmartRefreshLayout animation and marks it as unsuccessful. The loadType fixed at construction
 * decides which animation ends, 1 for pull-to-refresh and any other value for load-more, so it has
 * to match the request that the callback was attached to. The error object is not read.
 */
package app.bill;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.bill.MyAccountActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Bill data load failure callback for MyAccountActivity.
 * Ends pull-to-refresh or load-more as failed, based on the current load type.
 */
public final class MyAccountRefreshEndCallback extends Lambda implements Function1 {
    private final MyAccountActivity activity;

    private final int loadType;

    public MyAccountRefreshEndCallback(MyAccountActivity activity, int loadType) {
        super(1);
        this.activity = activity;
        this.loadType = loadType;
    }

    public final void onLoadError(ErrorMessage error) {
        if (loadType == 1) {
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).finishRefresh(false);
        } else {
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).finishLoadMore(false);
        }
    }

    @Override
    public Object invoke(Object arg) {
        // The argument is cast to ErrorMessage; a value of any other type throws
        // ClassCastException.
        onLoadError((ErrorMessage) arg);
        return Unit.INSTANCE;
    }
}
