/*
 * Countdown timer behind the resend label: every tick posts the whole seconds left, so 4500 ms
 * becomes 4, and stores the remaining milliseconds as the shared deadline. On finish it posts 0
 * and clears the deadline to -1.
 */
package app.login.forget;

import android.os.CountDownTimer;

public final class VerifyCountDownTimer extends CountDownTimer {
   public final ForgetPasswordViewModel viewModel;
   public final long millisInFuture;

   public VerifyCountDownTimer(ForgetPasswordViewModel viewModel, long millisInFuture, long totalMillis, long intervalMillis) {
      super(totalMillis, intervalMillis);
      this.viewModel = viewModel;
      this.millisInFuture = millisInFuture;
   }

   @Override
   public void onFinish() {
      this.viewModel.getCountDown().postValue(0);
      ForgetPasswordViewModel.Companion.setDeadline(-1L);
   }

   @Override
   public void onTick(long millisUntilFinished) {
      this.viewModel.getCountDown().postValue((int)(millisUntilFinished / (long)1000));
      ForgetPasswordViewModel.Companion.setDeadline(millisUntilFinished);
   }
}
