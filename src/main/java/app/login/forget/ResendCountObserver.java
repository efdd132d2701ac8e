/*
 * Observes the view model's countdown and drives the resend-code label. While the countdown is
 * between 1 and 59 seconds, the label is disabled and shows the seconds left. Otherwise it is
 * enabled again with the resend text.
 */
package app.login.forget;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.login.forget.ForgetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResendCountObserver implements Observer<Integer> {
   public final ForgetPasswordActivity activity;

   @Override
   public final void onChanged(final Integer seconds) {
      // Null, 0, negative values and anything from 60 up all take the enable branch. For example,
      // 42 shows 42s, while the 0 posted at the end restores the label.
      if (seconds != null && Intrinsics.compare((int)seconds, 0) > 0 && Intrinsics.compare((int)seconds, (int)60L) < 0) {
         TextView codeView = (TextView)this.activity.findViewById(R.id.tvRecviedCode);
         Intrinsics.checkNotNullExpressionValue(codeView, "tvRecviedCode");
         codeView.setEnabled(false);
         codeView = (TextView)this.activity.findViewById(R.id.tvRecviedCode);
         Intrinsics.checkNotNullExpressionValue(codeView, "tvRecviedCode");
         codeView.setText(seconds + "s");
      } else {
         TextView codeView = (TextView)this.activity.findViewById(R.id.tvRecviedCode);
         Intrinsics.checkNotNullExpressionValue(codeView, "tvRecviedCode");
         codeView.setEnabled(true);
         codeView = (TextView)this.activity.findViewById(R.id.tvRecviedCode);
         Intrinsics.checkNotNullExpressionValue(codeView, "tvRecviedCode");
         codeView.setText((CharSequence)"重新发送");
      }

   }

   public ResendCountObserver(ForgetPasswordActivity activity) {
      this.activity = activity;
   }
}
