/*
 * Countdown timer that publishes the remaining whole seconds to the view model's countDown
 * LiveData and records the remaining milliseconds in a shared companion field. It resets both when
 * time runs out, to 0 and -1.
 */
package app.login.ui;

import android.os.CountDownTimer;

final public class CodeCountDownTimer extends CountDownTimer {
    public final LoginViewModel viewModel;
    public final long delayMillis;

    @Override
    public void onFinish() {
        this.viewModel.getCountDown().postValue(0);
        LoginViewModel.Companion.setCountDownTarget(-1L);
    }

    @Override
    public void onTick(long millis) {
        // Integer division truncates, so 59,800 ms remaining posts 59. postValue lets the update
        // be delivered from the timer callback.
        this.viewModel.getCountDown().postValue((int)(millis / (long)1000));
        LoginViewModel.Companion.setCountDownTarget(millis);
    }

    public CodeCountDownTimer(LoginViewModel viewModel, long delayMillis, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
        this.delayMillis = delayMillis;
    }
}
