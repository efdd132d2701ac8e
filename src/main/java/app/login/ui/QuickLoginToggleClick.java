/*
 * Click handler for the login-mode toggle: each tap flips quickLoginMode in the view model, and
 * LoginModeObserver rebuilds the form from the new value.
 */
package app.login.ui;

import android.widget.TextView;

import com.dalbero.zhy.ui.login.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickLoginToggleClick extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final LoginActivity activity;

    public QuickLoginToggleClick(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(TextView textView) {
        onClick(textView);
        return Unit.INSTANCE;
    }

    public final void onClick(TextView textView) {
        // Null counts as false, so the first tap from the unset state stores true, which switches
        // the form to code entry.
        LoginActivity.getViewModel(this.activity).getQuickLoginMode().setValue(Boolean.valueOf(!Intrinsics.areEqual(LoginActivity.getViewModel(this.activity).getQuickLoginMode().getValue(), (Object) true)));
    }
}
