/*
 * Requests a verification code for opening a role and blocks a new request while a countdown runs.
 * initView reads phone, name and role from the intent, creates the UserViewModel and sends the
 * first request at once. It then wires the send-code and code-complete listeners, and the keyboard
 * for the code field is shown after a short delay. CodeCountdownTimer updates the send-code view
 * every second and restores it at the end, reaching the activity only through a weak reference.
 * onDestroy cancels the running timer.
 */
package com.dalbero.zhy.ui.development.team;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.PhoneCodeRequest;
import com.dalbero.zhy.widget.view.CodeEditText;

import app.common.UserSession;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import app.development.team.VerificationCheckUserCallback;
import app.development.team.RoleCodeCompleteListener;
import app.development.team.ShowKeyboardRunnable;
import app.development.team.UserViewModel;
import app.development.team.VerificationRequestClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class VerificationCodeRoleActivity extends UenLoadingActivity {

    /**
     * All three stay null when the activity starts without an intent, and they go into the
     * PhoneCodeRequest unchanged.
     */
    public String phone;
    public String name;
    public String type;

    /**
     * Holds the timer most recently created by startCountdown, so that onDestroy can cancel it.
     */
    public CodeCountdownTimer timer;
    public UserViewModel teamViewModel;

    /**
     * The activity is held weakly, so it can be collected while the timer runs; once the reference
     * is cleared, each callback does nothing.
     */
    public static final class CodeCountdownTimer extends CountDownTimer {
        public final WeakReference<Activity> activity;

        public CodeCountdownTimer(WeakReference<Activity> activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
        }


        /**
         * Puts the view back in its resend state with the main color and makes it clickable again;
         * each step is skipped if the view is not found.
         */
        @Override
        public void onFinish() {
            Activity activity = this.activity.get();
            if (activity != null) {
                TextView tvSendCode = (TextView) activity.findViewById(R.id.tvSendCode);
                if (tvSendCode != null) {
                    tvSendCode.setText("重新发送");
                }
                TextView tvSendCode2 = (TextView) activity.findViewById(R.id.tvSendCode);
                if (tvSendCode2 != null) {
                    tvSendCode2.setTextColor(KeyboardUtils.getColorCompat(activity, R.color.color_main_color));
                }
                TextView tvSendCode3 = (TextView) activity.findViewById(R.id.tvSendCode);
                if (tvSendCode3 != null) {
                    tvSendCode3.setClickable(true);
                }
            }
        }

        @SuppressLint({"NewApi", "SetTextI18n"})
        @Override
        public void onTick(long millisUntilFinished) {
            Activity activity = this.activity.get();
            if (activity != null) {
                TextView tvSendCode = (TextView) activity.findViewById(R.id.tvSendCode);
                if (tvSendCode != null) {
                    tvSendCode.setText((millisUntilFinished / 1000) + "s 后重新发送");
                }
                TextView tvSendCode2 = (TextView) activity.findViewById(R.id.tvSendCode);
                if (tvSendCode2 != null) {
                    tvSendCode2.setTextColor(KeyboardUtils.getColorCompat(activity, R.color.c999999));
                }
                TextView tvSendCode3 = (TextView) activity.findViewById(R.id.tvSendCode);
                if (tvSendCode3 != null) {
                    tvSendCode3.setClickable(false);
                }
            }
        }
    }

    public static final Companion Companion = new Companion(null);

    // 供其他类访问本界面成员的静态方法
    public static final void accessStartCountdown(VerificationCodeRoleActivity activity) {
        activity.startCountdown();
    }

    public static final String accessName(VerificationCodeRoleActivity activity) {
        return activity.name;
    }

    public static final String accessPhone(VerificationCodeRoleActivity activity) {
        return activity.phone;
    }

    /**
     * Throws when initView has not yet assigned the view model.
     */
    public static final UserViewModel accessTeamViewModel(VerificationCodeRoleActivity activity) {
        UserViewModel teamViewModel = activity.teamViewModel;
        if (teamViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamViewModel");
            throw null;
        }
        return teamViewModel;
    }

    public static final String accessType(VerificationCodeRoleActivity activity) {
        return activity.type;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            this.phone = intent.getStringExtra("phone");
            this.name = intent.getStringExtra("name");
            // type is read from the extra named role, the same key the other role screens use.
            this.type = intent.getStringExtra("role");
        }
        setTitleText("");
        // Must be set before request() below, which throws if teamViewModel is still unset.
        ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(UserViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider.Androi\u2026eamViewModel::class.java)");
        this.teamViewModel = (UserViewModel) viewModel;

        ((CodeEditText) findViewById(R.id.et_code)).postDelayed(new ShowKeyboardRunnable(this), 200L);
        // The first code request goes out as soon as the screen opens, before any listener is
        // attached; no countdown is started here.
        request();
        initListener();
    }

    public final void initListener() {
        ViewUtilsKt.setSafeClickListener((TextView) findViewById(R.id.tvSendCode), new VerificationRequestClickListener(this));
        ((CodeEditText) findViewById(R.id.et_code)).setOnTextFinishListener(new RoleCodeCompleteListener(this));
    }

    public final void startCountdown() {
        // A 60,000 ms total with 1,000 ms ticks gives one-second updates for a minute; a new timer
        // object is created on each call.
        this.timer = new CodeCountdownTimer(new WeakReference<>(this), 60000L, 1000L);
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Sends name, phone, the agent id from the current session info (null when there is no info)
     * and type, with a VerificationCheckUserCallback built with this activity as the result
     * handler.
     */
    public final void request() {
        UserViewModel userRepository = this.teamViewModel;
        if (userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamViewModel");
            throw null;
        }
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        userRepository.requestPhoneCode(new PhoneCodeRequest(this.name, this.phone, info != null ? info.getAgentId() : null, this.type), new VerificationCheckUserCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code_role;
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
