/*
 * Receives the gallery save result: it always ends the activity's loading state, then shows a
 * success toast for true or a plain failure toast for false.
 */
package development;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareRegisterSaveCallback extends Lambda implements Function1 {
    public final ShareRegisterCaptureTask captureTask;

    public ShareRegisterSaveCallback(ShareRegisterCaptureTask shareRegisterCaptureTask) {
        super(1);
        this.captureTask = shareRegisterCaptureTask;
    }

    public Object invoke(Object obj) {
        // Unboxing means a null result throws before the loading state is dismissed.
        onSaveResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onSaveResult(boolean z) {
        this.captureTask.activity.dismissLoading();
        if (z) {
            ViewUtilsKt.showToastWithDuration("图片保存成功", CustomToast.SUCCESS);
        } else {
            ViewUtilsKt.showToast("图片保存失败");
        }
    }
}
