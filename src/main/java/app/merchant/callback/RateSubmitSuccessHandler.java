/*
 * Success callback for the rate update. Through the submitting click handler it sets result -1
 * (Activity.RESULT_OK) on the modify-rate activity and then finishes it, so the screen that
 * started it for a result receives success.
 */
package app.merchant.callback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 费率提交成功回调处理器
 * 功能：处理费率提交成功后的返回结果
 */
public final class RateSubmitSuccessHandler extends Lambda<Unit> implements Function0<Unit> {
    public final RateSubmitClickHandler listener;

    public RateSubmitSuccessHandler(RateSubmitClickHandler listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        finishWithResult();
        return Unit.INSTANCE;
    }

    public final void finishWithResult() {
        this.listener.activity.setResult(-1);
        this.listener.activity.finish();
    }
}
