/*
 * Holds the forget-password state: the visibility flags of both password fields, the resend
 * countdown and the two network calls. Sending a code runs SendVerCodeCall through launchCall,
 * with a success handler that starts a 60-second countdown and an error handler that cancels it.
 * Resetting runs ResetPasswordCall and calls the caller's callback on success. The countdown timer
 * posts whole seconds into countDown and keeps the remaining milliseconds in a static field, which
 * startCountDown checks so that only one countdown runs at a time.
 */
package app.login.forget;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.dalbero.zhy.bean.RequestSendVerCodeBean;
import com.dalbero.zhy.bean.ResetPwdRequest;

import agent.api.AgentRepository;

import app.common.adapter.BaseViewModel;

import app.common.utils.CoroutineHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordViewModel extends BaseViewModel {
   public static final ForgetPasswordViewModel.Companion Companion = new ForgetPasswordViewModel.Companion((DefaultConstructorMarker)null);
   // Remaining countdown time, -1 when no countdown is running.
   public static long countdownDeadline = -1L;
   public final AgentRepository repository = new AgentRepository();
   public final MutableLiveData<Boolean> pwdVisible = new MutableLiveData<>();
   public final MutableLiveData<Boolean> confirmPwdVisible = new MutableLiveData<>();
   public MutableLiveData<Integer> countDown = new MutableLiveData<>();
   public CountDownTimer countDownTimer;

   public static final AgentRepository getRepo(ForgetPasswordViewModel viewModel) {
      return viewModel.repository;
   }

   /**
    * Writes the static deadline directly; callers go through Companion.setDeadline, which first
    * turns 0 into -1.
    */
   public static final void storeDeadline(long deadline) {
      countdownDeadline = deadline;
   }

   public final MutableLiveData<Integer> getCountDown() {
      return this.countDown;
   }

   /**
    * Cancels any running timer, zeroes the countdown so the resend label is enabled again, and
    * marks that no countdown is running; the setValue call requires the main thread.
    */
   public final void cancelCountDown() {
      CountDownTimer timer = this.countDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.countDown.setValue(0);
      ForgetPasswordViewModel.Companion.setDeadline(-1L);
   }

   public final MutableLiveData<Boolean> getConfirmPwdVisible() {
      return this.confirmPwdVisible;
   }

   public final MutableLiveData<Boolean> getPwdVisible() {
      return this.pwdVisible;
   }

   public static final void startCountDownOn(ForgetPasswordViewModel viewModel, long millis) {
      viewModel.startCountDown(millis);
   }

   public final void startCountDown(long millis) {
      // Skipped while a remaining time is stored, so a second send success before the first
      // countdown ends starts no extra timer. A new timer ticks every 1000 ms, for millis in
      // total.
      if (countdownDeadline == -1L) {
         this.countDownTimer = new VerifyCountDownTimer(this, millis, millis, 1000L).start();
      }
   }

   public final void sendVerCode(RequestSendVerCodeBean data) {
      Intrinsics.checkNotNullParameter(data, "data");
      CoroutineHelpersKt.launchCall$default(false, false, new SendVerCodeCall(this, data, null), new CountdownErrorHandler(this), new SendSuccessHandler(this), 3, null);
   }

   public final void resetPassword(ResetPwdRequest data, Function0<Unit> onSuccess) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      CoroutineHelpersKt.launchCall$default(false, false, new ResetPasswordCall(this, data, null), null, new SuccessCallbackAdapter(onSuccess), 11, null);
   }

   public static final class Companion {
      public Companion() {
      }

      public final void setDeadline(long deadline) {
         if (deadline == 0L) {
            deadline = -1L;
         }

         ForgetPasswordViewModel.storeDeadline(deadline);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
