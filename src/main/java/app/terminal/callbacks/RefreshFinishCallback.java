/*
 * Error callback for the terminal select screen's paging loads. It stops whichever
 * SmartRefreshLayout animation matches the failed load and marks it as unsuccessful by passing
 * false. loadType is captured at construction, so each instance always finishes the same kind of
 * load.
 */
package app.terminal.callbacks;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 刷新完成回调：根据加载类型结束刷新或加载动画
public final class RefreshFinishCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final TerminalSelectActivity activity;

    public final int loadType;

    public RefreshFinishCallback(TerminalSelectActivity activity, int loadType) {
        super(1);
        this.activity = activity;
        this.loadType = loadType;
    }

    @Override
    public Unit invoke(Object o) {
        // The cast to ErrorMessage still runs, so a non-ErrorMessage argument throws before the
        // animation is stopped.
        this.onError((ErrorMessage)o);
        return Unit.INSTANCE;
    }

    /**
     * Only loadType is read, and the error is ignored. A loadType of 1 calls finishRefresh(false) on
     * refreshLayout; any other value calls finishLoadMore(false).
     */
    public final void onError(ErrorMessage it) {
        // The layout is looked up by id on every call; if refreshLayout is absent, findViewById
        // returns null and the finish call throws NullPointerException.
        if (this.loadType == 1) {
            ((SmartRefreshLayout)this.activity.findViewById(R.id.refreshLayout)).finishRefresh(false);
        } else {
            ((SmartRefreshLayout)this.activity.findViewById(R.id.refreshLayout)).finishLoadMore(false);
        }
    }
}
