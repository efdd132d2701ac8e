/*
 * Receives the Boolean result of a gallery save and reaches the details activity through the task
 * that started the save. It then hides the activity's loading indicator and shows a success or
 * failure toast.
 */
package app.ui.home.listener;

import app.common.utils.ViewUtilsKt;

import app.toast.CustomToast;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 保存图片结果回调：提示保存成功或失败。
 */
public final class SaveImageResultCallback extends Lambda implements Function1 {

    public final PromotionalMaterialSaveTask task;

    public SaveImageResultCallback(PromotionalMaterialSaveTask task) {
        super(1);
        this.task = task;
    }

    public final void onSaveResult(boolean success) {
        // The loading indicator is hidden before either branch runs, so it comes down on both
        // outcomes.
        this.task.activity.hideLoading();
        if (success) {
            ViewUtilsKt.showToastWithDuration("\u56fe\u7247\u4fdd\u5b58\u6210\u529f", CustomToast.SUCCESS);
        } else {
            ViewUtilsKt.showToast("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25");
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws if the caller passes null instead of a Boolean.
        onSaveResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
