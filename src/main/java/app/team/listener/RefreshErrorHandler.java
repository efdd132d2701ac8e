/*
 * After a failed request for one page of expand data, tells the fragment to finish its refresh as
 * unsuccessful for that page.
 */
package app.team.listener;

import com.dalbero.zhy.ui.main.team.ExpandDataDetailsFragment;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 请求错误处理器
 * 请求失败时结束刷新
 */
public final class RefreshErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final ExpandDataDetailsFragment fragment;
    /**
     * Page number of the request this handler belongs to. It is fixed at construction and passed
     * to finishRefresh.
     */
    public final int page;
    
    public RefreshErrorHandler(ExpandDataDetailsFragment fragment, int page) {
        super(1);
        this.fragment = fragment;
        this.page = page;
    }

    public final void handleError(ErrorMessage errorMessage) {
        // The error details are not read. Only the failure flag and the page are passed on.
        fragment.finishRefresh(false, page);
    }
    
    @Override
    public Unit invoke(Object obj) {
        handleError((ErrorMessage) obj);
        return Unit.INSTANCE;
    }
}
