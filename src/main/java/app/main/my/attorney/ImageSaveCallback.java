/*
 * Reports the outcome of saving an image. invoke receives a Boolean and calls the activity's
 * onReady() first, then shows a success toast with a duration for true or a plain failure toast
 * for false.
 */
package app.main.my.attorney;

import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;
import com.dalbero.zhy.ui.main.my.PowerAttorneyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 图片保存回调处理类
 */
public final class ImageSaveCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final PowerAttorneyActivity activity;

   public ImageSaveCallback(PowerAttorneyActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void showSaveResult(boolean isSuccess) {
      activity.onReady();
      if (isSuccess) {
         ViewUtilsKt.showToastWithDuration("图片保存成功", CustomToast.SUCCESS);
      } else {
         ViewUtilsKt.showToast("图片保存失败");
      }
   }

   @Override
   public Unit invoke(Object var1) {
      // The cast unboxes the Boolean, so a null result throws here rather than counting as a
      // failure.
      this.showSaveResult((Boolean) var1);
      return Unit.INSTANCE;
   }
}
