/*
 * A Kotlin-style click lambda for the register screen's code button: invoke casts its argument and
 * hands off to onGetCodeClick.
 */
package app.login.register;

import android.widget.TextView;

import com.dalbero.zhy.ui.login.register.RegisterAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 获取验证码点击处理器
 */
public final class GetCodeClickHandler extends Lambda implements Function1 {
    public final RegisterAccountActivity activity;


    public GetCodeClickHandler(RegisterAccountActivity activity) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // A non-TextView argument fails with ClassCastException. Unit is returned because Kotlin
        // callers of a Function1 expect it.
        onGetCodeClick((TextView) o);
        return Unit.INSTANCE;
    }

    /**
     * The clicked TextView is unused. Every click, repeated or not, calls startCountDownOf on the
     * activity held since construction.
     */
    public final void onGetCodeClick(TextView it) {
        RegisterAccountActivity.startCountDownOf(activity);
    }
}
