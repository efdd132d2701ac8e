/*
 * Toggles whether the confirm-password field shows its text when its eye icon is clicked. The flag
 * lives in the forget-password view model's confirmPwdVisible LiveData. The click flips it, then
 * reads it back to choose both the eye icon and the field's transformation method. Finally it puts
 * the caret at the end of the text.
 */
package app.login.forget;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.login.forget.ForgetPasswordActivity;
import com.dalbero.zhy.widget.ClearEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPwdVisibilityClick extends Lambda implements Function1 {
   public final ForgetPasswordActivity activity;

   public ConfirmPwdVisibilityClick(ForgetPasswordActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      this.onConfirmEyesClick((ImageView)view);
      return Unit.INSTANCE;
   }

   public final void onConfirmEyesClick(ImageView view) {
      MutableLiveData<Boolean> visibleData = ForgetPasswordActivity.getViewModel(this.activity).getConfirmPwdVisible();
      boolean visible;
      // Anything other than true counts as hidden, including the null a fresh LiveData holds, so
      // the first click reveals the text.
      if (Intrinsics.areEqual((Boolean)ForgetPasswordActivity.getViewModel(this.activity).getConfirmPwdVisible().getValue(), (Object)true)) {
         visible = false;
      } else {
         visible = true;
      }

      // setValue updates synchronously and must run on the main thread, which is why the read that
      // follows already sees the new value.
      visibleData.setValue(visible);
      TransformationMethod method;
      if (Intrinsics.areEqual((Boolean)ForgetPasswordActivity.getViewModel(this.activity).getConfirmPwdVisible().getValue(), (Object)true)) {
         ((ImageView)this.activity.findViewById(R.id.iv_pwd_confirm_eyes)).setImageResource(R.drawable.ic_eye_open);
         EditText confirmView = (ClearEditText)this.activity.findViewById(R.id.et_pwd_confirm);
         Intrinsics.checkNotNullExpressionValue(confirmView, "et_pwd_confirm");
         method = HideReturnsTransformationMethod.getInstance();
         confirmView.setTransformationMethod(method);
      } else {
         ((ImageView)this.activity.findViewById(R.id.iv_pwd_confirm_eyes)).setImageResource(R.drawable.ic_eye_close);
         EditText confirmView = (ClearEditText)this.activity.findViewById(R.id.et_pwd_confirm);
         Intrinsics.checkNotNullExpressionValue(confirmView, "et_pwd_confirm");
         method = PasswordTransformationMethod.getInstance();
         confirmView.setTransformationMethod(method);
      }

      ((ClearEditText)this.activity.findViewById(R.id.et_pwd_confirm)).setSelection(((ClearEditText)this.activity.findViewById(R.id.et_pwd_confirm)).length());
   }
}
