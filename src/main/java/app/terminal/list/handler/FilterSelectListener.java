/*
 * Callback for a policy choice by index that sends it to the activity's salesman-policy handler in
 * a business-role session and to the plain policy handler otherwise.
 */
package app.terminal.list.handler;

import app.util.SessionKt;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 选择了政策时的处理 */
public final class FilterSelectListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalListActivity activity;

    public FilterSelectListener(TerminalListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // The index is passed on unchanged, including negative values.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int idx) {
        if (SessionKt.isBusinessRole()) {
            activity.onSalesmanPolicySelected(idx);
        } else {
            activity.onPolicySelected(idx);
        }
    }
}
