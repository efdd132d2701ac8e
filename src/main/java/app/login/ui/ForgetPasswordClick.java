/*
 * Click handler for the forgot-password view: it hides the soft keyboard for the clicked TextView,
 * then opens ForgetPasswordActivity from the stored LoginActivity.
 */
package app.login.ui;

import android.widget.TextView;

import app.common.utils.KeyboardUtils;
import com.dalbero.zhy.ui.login.LoginActivity;
import com.dalbero.zhy.ui.login.forget.ForgetPasswordActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ForgetPasswordClick extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final LoginActivity activity;

    public ForgetPasswordClick(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(TextView textView) {
        onClick(textView);
        return Unit.INSTANCE;
    }

    public final void onClick(TextView textView) {
        KeyboardUtils.hideKeyboard(textView);
        // The empty Pair array means no intent extras; the login screen is not finished, so it
        // stays beneath the new screen.
        AnkoInternals.internalStartActivity(this.activity, ForgetPasswordActivity.class, new Pair[0]);
    }
}
