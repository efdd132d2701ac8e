/*
 * Result callback for the rate update. It shows a success toast, sets RESULT_OK (-1) on the rate
 * screen, which it reaches through the SaveRateClickHandler that created it, and finishes that
 * screen. The string it receives is not used.
 */
package app.terminal.rate;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateSavedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SaveRateClickHandler saveRateClickHandler;

    @Override
    public Unit invoke(Object obj) {
        onRateSaved((String) obj);
        return Unit.INSTANCE;
    }

    public final void onRateSaved(String str) {
        ViewUtilsKt.showToastWithDuration("费率修改成功", CustomToast.SUCCESS);
        this.saveRateClickHandler.activity.setResult(-1);
        this.saveRateClickHandler.activity.finish();
    }

    public RateSavedHandler(SaveRateClickHandler saveRateClickHandler2) {
        super(1);
        this.saveRateClickHandler = saveRateClickHandler2;
    }
}
