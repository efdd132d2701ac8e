/*
 * Toggles whether the new-password field shows its text when its eye icon is clicked, mirroring
 * the confirm-field handler on separate views. The pwdVisible LiveData in the view model is
 * flipped, then read back to pick the open or closed eye icon and the plain or masked
 * transformation. The caret is then moved to the end.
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

public final class PwdVisibilityClick extends Lambda implements Function1 {
   public final ForgetPasswordActivity activity;

   public PwdVisibilityClick(ForgetPasswordActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      this.onPwdEyesClick((ImageView)view);
      return Unit.INSTANCE;
   }

   public final void onPwdEyesClick(ImageView view) {
      MutableLiveData<Boolean> visibleData = ForgetPasswordActivity.getViewModel(this.activity).getPwdVisible();
      boolean visible;
      // A null flag, as before any click, is treated as hidden, so the first click shows the
      // password in plain text.
      if (Intrinsics.areEqual((Boolean)ForgetPasswordActivity.getViewModel(this.activity).getPwdVisible().getValue(), (Object)true)) {
         visible = false;
      } else {
         visible = true;
      }

      visibleData.setValue(visible);
      TransformationMethod method;
      // Reading the value back right after setValue works because setValue applies at once on the
      // main thread.
      if (Intrinsics.areEqual((Boolean)ForgetPasswordActivity.getViewModel(this.activity).getPwdVisible().getValue(), (Object)true)) {
         ((ImageView)this.activity.findViewById(R.id.iv_pwd_eyes)).setImageResource(R.drawable.ic_eye_open);
         EditText passwordView = (ClearEditText)this.activity.findViewById(R.id.et_pwd);
         Intrinsics.checkNotNullExpressionValue(passwordView, "et_pwd");
         method = HideReturnsTransformationMethod.getInstance();
         passwordView.setTransformationMethod(method);
      } else {
         ((ImageView)this.activity.findViewById(R.id.iv_pwd_eyes)).setImageResource(R.drawable.ic_eye_close);
         EditText passwordView = (ClearEditText)this.activity.findViewById(R.id.et_pwd);
         Intrinsics.checkNotNullExpressionValue(passwordView, "et_pwd");
         method = PasswordTransformationMethod.getInstance();
         passwordView.setTransformationMethod(method);
      }

      ((ClearEditText)this.activity.findViewById(R.id.et_pwd)).setSelection(((ClearEditText)this.activity.findViewById(R.id.et_pwd)).length());
   }
}
