/*
 * Appends a loaded list of DepositListBean entries to the activity's activityList, with the
 * generic invoke casting its argument and returning Unit.
 */
package app.salesman;

import com.dalbero.zhy.bean.DepositListBean;
import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

/**
 * 保证金
 */
public final class DepositListAppender extends Lambda implements Function1 {
    public final AllotTerminalDetailsActivity activity;

    public final void invoke(List<DepositListBean> list) {
        // Null or empty results leave activityList untouched; entries are added after what is
        // already there, not in place of it.
        if (list != null && !list.isEmpty()) {
            activity.activityList.addAll(list);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((List<DepositListBean>) o);
        return Unit.INSTANCE;
    }

    public DepositListAppender(AllotTerminalDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
