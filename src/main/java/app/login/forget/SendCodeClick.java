/*
 * Handles the send-code label on the forget-password screen. It reads the phone number without
 * spaces and acts only when validatePhone accepts it. In that case it hides the keyboard and asks
 * the view model to send a verification code.
 */
package app.login.forget;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.RequestSendVerCodeBean;
import com.dalbero.zhy.ui.login.forget.ForgetPasswordActivity;
import com.dalbero.zhy.widget.ClearEditText;

import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;

import app.common.UserSession;
import app.util.SessionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCodeClick extends Lambda implements Function1 {
   public final ForgetPasswordActivity activity;

   public SendCodeClick(ForgetPasswordActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      this.onSendCodeClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onSendCodeClick(TextView view) {
      ClearEditText phoneView = (ClearEditText)this.activity.findViewById(R.id.etPhone);
      Intrinsics.checkNotNullExpressionValue(phoneView, "etPhone");
      String phone = ViewUtilsKt.takeTextWithoutSpace(phoneView);
      if (SessionKt.validatePhone(phone)) {
         Intrinsics.checkNotNullExpressionValue(view, "it");
         KeyboardUtils.hideKeyboard(view);
         // The request pairs the phone with the FORGETPASSWORD purpose and the session's systemId.
         // The countdown starts only once the view model's success handler runs, not when this
         // click fires.
         ForgetPasswordActivity.getViewModel(this.activity).sendVerCode(new RequestSendVerCodeBean(phone, "FORGETPASSWORD", UserSession.systemId));
      }

   }
}
