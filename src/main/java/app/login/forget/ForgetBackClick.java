/*
 * Click handler for the back icon on the forget-password screen: invoke casts its argument to an
 * ImageView, and the handler ignores the view and simply finishes the activity.
 */
package app.login.forget;

import android.widget.ImageView;

import com.dalbero.zhy.ui.login.forget.ForgetPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForgetBackClick extends Lambda implements Function1 {
   public final ForgetPasswordActivity activity;

   public ForgetBackClick(ForgetPasswordActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      this.onBackClick((ImageView)view);
      return Unit.INSTANCE;
   }

   public final void onBackClick(ImageView view) {
      this.activity.finish();
   }
}
