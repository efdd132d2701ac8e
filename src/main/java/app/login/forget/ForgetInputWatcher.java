/*
 * Text watcher that gates the complete button on the forget-password screen. After any edit it
 * reads the phone, verification code, password and confirmation fields in turn, stopping at the
 * first one that is missing or blank. It then sets the button's enabled state from the result. The
 * other two watcher callbacks fall through to the interface defaults.
 */
package app.login.forget;

import android.text.Editable;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CommonTextWatcher;
import com.dalbero.zhy.ui.login.forget.ForgetPasswordActivity;
import com.dalbero.zhy.widget.ClearEditText;

import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ForgetInputWatcher implements CommonTextWatcher {
   public final ForgetPasswordActivity activity;

   public ForgetInputWatcher(ForgetPasswordActivity activity) {
      this.activity = activity;
   }

   // The complete button is enabled only when all four fields are filled in.
   @Override
   public void afterTextChanged(Editable editable) {
      TextView completeView = (TextView)this.activity.findViewById(R.id.tv_complete);
      // Throws a NullPointerException if the layout has no complete button, whereas a missing
      // input field below is only treated as empty.
      Intrinsics.checkNotNullExpressionValue(completeView, "tv_complete");
      ClearEditText phoneView = (ClearEditText)this.activity.findViewById(R.id.etPhone);
      String confirmPassword = null;
      String phone;
      if (phoneView != null) {
         // The phone is read with spaces removed, while the other fields are only trimmed, so a
         // phone made only of spaces counts as blank.
         phone = ViewUtilsKt.takeTextWithoutSpace(phoneView);
      } else {
         phone = null;
      }

      boolean enabled = false;
      // Each field is read only once the previous one has passed, so typing into the code field
      // while the phone is blank still leaves the button disabled.
      if (phone != null && !StringsKt.isBlank(phone)) {
         ClearEditText codeView = (ClearEditText)this.activity.findViewById(R.id.et_verification_code);
         String code;
         if (codeView != null) {
            Editable text = codeView.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            code = StringsKt.trim(text).toString();
         } else {
            code = null;
         }

         if (code != null && !StringsKt.isBlank(code)) {
            ClearEditText passwordView = (ClearEditText)this.activity.findViewById(R.id.et_pwd);
            String password;
            if (passwordView != null) {
               Editable text = passwordView.getText();
               Intrinsics.checkNotNullExpressionValue(text, "text");
               password = StringsKt.trim(text).toString();
            } else {
               password = null;
            }

            if (password != null && !StringsKt.isBlank(password)) {
               ClearEditText confirmView = (ClearEditText)this.activity.findViewById(R.id.et_pwd_confirm);
               if (confirmView != null) {
                  Editable text = confirmView.getText();
                  Intrinsics.checkNotNullExpressionValue(text, "text");
                  confirmPassword = StringsKt.trim(text).toString();
               }

               // Whether the two passwords match is not checked here; a mismatch still enables the
               // button and is caught only when the reset is clicked.
               if (confirmPassword != null && !StringsKt.isBlank(confirmPassword)) {
                  enabled = true;
               }
            }
         }
      }

      completeView.setEnabled(enabled);
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      CommonTextWatcher.DefaultImpls.beforeTextChanged(this, sequence, start, count, after);
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      CommonTextWatcher.DefaultImpls.onTextChanged(this, sequence, start, before, count);
   }
}
