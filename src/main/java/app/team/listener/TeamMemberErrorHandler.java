/*
 * Error callback for team member requests. On any error it ends the fragment's refresh state as
 * failed, passing along the refresh type captured at construction.
 */
package app.team.listener;

import com.dalbero.zhy.ui.main.team.MyMemberFragment;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 团队成员错误处理器
 * 
 * 功能：
 * - 处理请求错误
 * - 根据刷新类型结束相应的刷新状态
 */
public final class TeamMemberErrorHandler extends Lambda<Unit> implements Function1<ErrorMessage, Unit> {
    public final MyMemberFragment fragment;
    public final int refreshType;

    public TeamMemberErrorHandler(MyMemberFragment fragment, int refreshType) {
        super(1);
        this.fragment = fragment;
        this.refreshType = refreshType;
    }

    @Override
    public Unit invoke(ErrorMessage errorMessage) {
        finishRefreshOnError(errorMessage);
        return Unit.INSTANCE;
    }

    public final void finishRefreshOnError(ErrorMessage it) {
        // The error object is not read, and only the stored refresh type decides which refresh
        // state is ended.
        fragment.finishRefresh(false, refreshType);
    }
}
