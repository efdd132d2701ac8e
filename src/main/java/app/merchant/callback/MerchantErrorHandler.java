/*
 * Error callback for a merchant list request. Whatever error arrives, it ends the hosting
 * activity's refresh state with a failure flag and passes on the refresh type that was fixed when
 * the handler was built.
 */
package app.merchant.callback;

import com.dalbero.zhy.ui.merchants.MerchantManagementBusinessActivity;
import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 商户加载错误处理器
 * 功能：处理加载错误，结束刷新状态
 */
public final class MerchantErrorHandler extends Lambda<Unit> implements Function1<ErrorMessage, Unit> {
    public final MerchantManagementBusinessActivity activity;
    /**
     * Refresh type captured at construction for the request this handler belongs to. It is
     * forwarded unchanged, and the error content is never inspected.
     */
    public final int refreshType;

    public MerchantErrorHandler(MerchantManagementBusinessActivity activity, int i) {
        super(1);
        this.activity = activity;
        this.refreshType = i;
    }

    @Override
    public Unit invoke(ErrorMessage errorMessage) {
        finishRefreshOnError(errorMessage);
        return Unit.INSTANCE;
    }

    public final void finishRefreshOnError(ErrorMessage it) {
        MerchantManagementBusinessActivity.accessFinishRefresh(this.activity, false, this.refreshType);
    }
}
