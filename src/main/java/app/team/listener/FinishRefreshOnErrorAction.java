/*
 * Error handler for a salesman list request: it ignores the ErrorMessage and calls
 * finishRefresh(false, page) on the fragment with the page captured at construction.
 */
package app.team.listener;

import com.dalbero.zhy.ui.main.team.MySalesmanFragment;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [FinishRefreshOnErrorAction] 业务员列表：错误时 finishRefresh。
 */
public final class FinishRefreshOnErrorAction extends Lambda implements Function1 {
    public final MySalesmanFragment fragment;
    /**
     * Copied when the action is built, so later page changes on the fragment do not affect which
     * page is reported.
     */
    public final int page;

    public final void onError(ErrorMessage it) {
        fragment.finishRefresh(false, page);
    }

    @Override
    public Object invoke(Object o) {
        onError((ErrorMessage) o);
        return Unit.INSTANCE;
    }

    public FinishRefreshOnErrorAction(MySalesmanFragment fragment, int page) {
        super(1);
        this.fragment = fragment;
        this.page = page;
    }
}
