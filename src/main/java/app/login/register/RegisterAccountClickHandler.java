package app.login.register;

import android.widget.TextView;

import com.dalbero.zhy.ui.login.register.RegisterAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 注册账号点击>处理器
 */
public final class RegisterAccountClickHandler extends Lambda implements Function1 {
    public final RegisterAccountActivity activity;


    public RegisterAccountClickHandler(RegisterAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        onSubmitClicked((TextView) o);
        return Unit.INSTANCE;
    }

    /**
     * The clicked TextView is unused. Every click, repeated or not, calls startCountDownOf on the
     * activity held since construction.
     */
    public final void onSubmitClicked(TextView it) {
        RegisterAccountActivity.startCountDownOf(activity);
    }
}
