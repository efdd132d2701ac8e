/*
 * Handles the complete button on the forget-password screen. It reads the phone without spaces and
 * the trimmed code, password and confirmation. It then checks the phone with validatePhone and the
 * two passwords for equality. If both pass, it hides the keyboard and asks the view model to reset
 * the password, with ResetSuccessAction as the success callback.
 */
package app.login.forget;

import android.text.Editable;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ResetPwdRequest;
import com.dalbero.zhy.ui.login.forget.ForgetPasswordActivity;
import com.dalbero.zhy.widget.ClearEditText;

import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;

import app.common.UserSession;
import app.toast.CustomToast;

import app.util.SessionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class ResetPasswordClick extends Lambda implements Function1 {
   public final ForgetPasswordActivity activity;

   public ResetPasswordClick(ForgetPasswordActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      this.onResetClick((TextView)view);
      return Unit.INSTANCE;
   }

   public final void onResetClick(TextView view) {
      ClearEditText phoneView = (ClearEditText)this.activity.findViewById(R.id.etPhone);
      // These null checks throw if a field is missing from the layout, unlike the input watcher,
      // which treats a missing field as empty.
      Intrinsics.checkNotNullExpressionValue(phoneView, "etPhone");
      String phone = ViewUtilsKt.takeTextWithoutSpace(phoneView);
      ClearEditText editView = (ClearEditText)this.activity.findViewById(R.id.et_verification_code);
      Intrinsics.checkNotNullExpressionValue(editView, "et_verification_code");
      Editable text = editView.getText();
      Intrinsics.checkNotNullExpressionValue(text, "text");
      String code = StringsKt.trim(text).toString();
      ClearEditText passwordView = (ClearEditText)this.activity.findViewById(R.id.et_pwd);
      Intrinsics.checkNotNullExpressionValue(passwordView, "et_pwd");
      text = passwordView.getText();
      Intrinsics.checkNotNullExpressionValue(text, "text");
      String password = StringsKt.trim(text).toString();
      editView = (ClearEditText)this.activity.findViewById(R.id.et_pwd_confirm);
      Intrinsics.checkNotNullExpressionValue(editView, "et_pwd_confirm");
      text = editView.getText();
      Intrinsics.checkNotNullExpressionValue(text, "text");
      String confirmPassword = StringsKt.trim(text).toString();
      // An invalid phone ends the handler here, with no toast of its own.
      if (SessionKt.validatePhone(phone)) {
         // The comparison uses the trimmed texts, so ' abc' and 'abc' match; a mismatch only shows
         // a warning toast saying the passwords differ.
         if (Intrinsics.areEqual((Object)password, (Object)confirmPassword)) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            KeyboardUtils.hideKeyboard(view);
            // The request carries the password twice, then the phone, the code (not checked for
            // emptiness here) and the session's systemId.
            ForgetPasswordActivity.getViewModel(this.activity).resetPassword(new ResetPwdRequest(password, password, phone, code, UserSession.systemId), new ResetSuccessAction(this));
         } else {
            ViewUtilsKt.showToastWithDuration("密码输入不一致", CustomToast.WARNING);
         }
      }

   }
}
