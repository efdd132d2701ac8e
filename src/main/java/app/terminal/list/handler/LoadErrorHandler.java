/*
 * Failure callback for a device load that ends the refresh layout's pending state as failed. The
 * loadType fixed at construction decides whether pull-to-refresh or load-more is closed.
 */
package app.terminal.list.handler;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity;
import com.xs.template.bean.ErrorMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 加载失败时结束刷新状态 */
public final class LoadErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalListActivity activity;
    /**
     * Chooses the refresh-layout call made on failure: 1 selects finishRefresh(false), and any
     * other value selects finishLoadMore(false).
     */
    public final int loadType;

    public LoadErrorHandler(TerminalListActivity activity, int loadType) {
        super(1);
        this.activity = activity;
        this.loadType = loadType;
    }

    /**
     * The message is not read, so loadType alone decides the outcome.
     */
    public final void onError(ErrorMessage message) {
        // Example: a handler built with loadType 2 calls finishLoadMore(false).
        if (1 == loadType) {
            ((SmartRefreshLayout) activity.findViewById(R.id.rvRefresh)).finishRefresh(false);
        } else {
            ((SmartRefreshLayout) activity.findViewById(R.id.rvRefresh)).finishLoadMore(false);
        }
    }

    @Override
    public Unit invoke(Object o) {
        // Casts the argument to ErrorMessage before passing it on.
        onError((ErrorMessage) o);
        return Unit.INSTANCE;
    }
}
