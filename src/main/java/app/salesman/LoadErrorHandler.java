/*
 * On a load error, tells the activity to finish refreshing as unsuccessful for the page captured
 * at construction; the ErrorMessage itself is not read.
 */
package app.salesman;

import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadErrorHandler extends Lambda implements Function1 {
    public final AllotTerminalDetailsActivity activity;
    public final int page;

    public final void invoke(ErrorMessage it) {
        // The page is fixed when the handler is built, so it names the requested page even if
        // startPage has changed since.
        activity.finishRefresh(false, page);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ErrorMessage) o);
        return Unit.INSTANCE;
    }

    public LoadErrorHandler(AllotTerminalDetailsActivity activity, int page) {
        super(1);
        this.activity = activity;
        this.page = page;
    }
}
