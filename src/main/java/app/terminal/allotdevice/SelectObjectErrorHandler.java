/*
 * Error callback for a SelectObjectActivity page load. It ignores the ErrorMessage and tells the
 * activity to end its refresh as failed for the page that was requested.
 */
package app.terminal.allotdevice;

import com.dalbero.zhy.ui.terminal.sub.allotdevice.SelectObjectActivity;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectObjectErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SelectObjectActivity this$0;
    /**
     * Set once by the constructor, so the failure is reported against the page whose request
     * failed.
     */
    public final int $requestPage;

    public SelectObjectErrorHandler(SelectObjectActivity selectObjectActivity, int requestPage) {
        super(1);
        this.this$0 = selectObjectActivity;
        this.$requestPage = requestPage;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((ErrorMessage) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ErrorMessage it) {
        this.this$0.finishRefresh(false, this.$requestPage);
    }
}
