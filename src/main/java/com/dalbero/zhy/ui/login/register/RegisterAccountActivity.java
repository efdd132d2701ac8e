/*
 * Registration screen that wires up its inputs and throttles verification-code requests with a
 * countdown shown on tvGetCode. initView creates a ForgetPasswordViewModel, attaches a phone
 * watcher to etPhone, then installs a GetCodeClickHandler on tvGetCode. startCountDown starts a
 * 60-second timer that, about once per second, rewrites tvGetCode's text, greys it and disables
 * clicks, while onFinish restores the colour and clickability. The timer reaches the activity only
 * through a WeakReference, and onDestroy cancels whichever timer countDownTimer holds last.
 */
package com.dalbero.zhy.ui.login.register;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.common.log.TextWatcherBinder;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import app.login.forget.ForgetPasswordViewModel;
import app.login.register.GetCodeClickHandler;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class RegisterAccountActivity extends UenLoadingActivity {


    public ForgetPasswordViewModel viewModel;

    /**
     * Counts down until the verification code may be requested again; holds the activity weakly.
     */
    public static final class CodeCountDownTimer extends CountDownTimer {

        /**
         * Weak so a pending timer does not keep a finished activity alive; once the referent is
         * cleared, get() returns null and both callbacks do nothing.
         */
        public final WeakReference<Activity> activity;

        public CodeCountDownTimer(WeakReference<Activity> activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            Activity it = this.activity.get();
            if (it != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Each step looks tvGetCode up again and null-checks it, so a layout without that
                // view turns the callback into a no-op rather than a crash.
                TextView tvGetCode = (TextView) it.findViewById(R.id.tvGetCode);
                if (tvGetCode != null) {
                    tvGetCode.setText("\u91cd\u65b0\u83b7\u53d6");
                }
                TextView tvGetCode1 = (TextView) it.findViewById(R.id.tvGetCode);
                if (tvGetCode1 != null) {
                    tvGetCode1.setTextColor(KeyboardUtils.getColor(it, R.color.c2E7BFF));
                }
                TextView tvGetCode2 = (TextView) it.findViewById(R.id.tvGetCode);
                if (tvGetCode2 != null) {
                    // Re-enabling clicks undoes the lock set on every tick, so GetCodeClickHandler
                    // can fire again.
                    tvGetCode2.setClickable(true);
                }
            }
        }

        @Override
        @SuppressLint({"NewApi", "SetTextI18n"})
        public void onTick(long millisUntilFinished) {
            Activity it = this.activity.get();
            if (it != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                TextView tvGetCode = (TextView) it.findViewById(R.id.tvGetCode);
                if (tvGetCode != null) {
                    // Whole seconds come from integer division: 59,400 ms left gives 59, and 1,999
                    // ms gives 1.
                    tvGetCode.setText(String.valueOf(millisUntilFinished / 1000) + "\u79d2\u540e\u91cd\u65b0\u83b7\u53d6");
                }
                TextView tvGetCode1 = (TextView) it.findViewById(R.id.tvGetCode);
                if (tvGetCode1 != null) {
                    tvGetCode1.setTextColor(KeyboardUtils.getColor(it, R.color.cBBBBBB));
                }
                TextView tvGetCode2 = (TextView) it.findViewById(R.id.tvGetCode);
                if (tvGetCode2 != null) {
                    // Clicks stay disabled on every tick, so tvGetCode cannot trigger another
                    // request until onFinish runs.
                    tvGetCode2.setClickable(false);
                }
            }
        }
    }


    /**
     * Replaced on every startCountDown call; onDestroy cancels only the timer stored here at that
     * moment.
     */
    public CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_account;
    }


    public final void initListener() {
        TextView tvGetCode = findViewById(R.id.tvGetCode);
        GetCodeClickHandler registerAccountClickHandler = new GetCodeClickHandler(this);
        ViewUtilsKt.setOnClick(tvGetCode,registerAccountClickHandler);
    }

    @Override
    public void initView() {
        setPageTitle("\u6ce8\u518c\u8d26\u53f7");
        // factory.create builds the model directly rather than through ViewModelProvider.get, so
        // each initView call makes a new instance that is not kept in the activity's
        // ViewModelStore.
        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        ViewModel viewModel = androidViewModelFactory.create(ForgetPasswordViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider.Androi…asswordModel::class.java)");
        this.viewModel = (ForgetPasswordViewModel) viewModel;
        TextWatcherBinder textWatcherBinder = TextWatcherBinder.INSTANCE;
        EditText etPhone = (EditText) findViewById(R.id.etPhone);
        Intrinsics.checkNotNullExpressionValue(etPhone, "etPhone");
        textWatcherBinder.bindPhoneWatcher(etPhone);
        initListener();
    }



    /**
     * Static forwarder so code holding the activity instance can start the countdown.
     */
    public static final void startCountDownOf(RegisterAccountActivity it) {
        it.startCountDown();
    }

    public final void startCountDown() {
        // 60,000 ms in total at 1,000 ms steps gives about one onTick per second for a minute,
        // then onFinish.
        this.countDownTimer = new CodeCountDownTimer(new WeakReference<>(this), 60000L, 1000L);
        CountDownTimer it = this.countDownTimer;
        if (it != null) {
            it.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further callbacks after destroy; the weak reference alone would still
        // let ticks run against a destroyed activity that has not yet been collected.
        CountDownTimer it = this.countDownTimer;
        if (it != null) {
            it.cancel();
        }
    }
}
