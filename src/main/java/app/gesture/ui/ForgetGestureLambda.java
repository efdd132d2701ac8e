/*
 * Click handler on the gesture-verification screen that gives up on gesture checking: it opens the
 * login screen with no extras (an empty Pair array) and finishes the verification screen.
 */
package app.gesture.ui;

import android.widget.TextView;

import com.dalbero.zhy.ui.gestures.VerifyGesturesActivity;
import com.dalbero.zhy.ui.login.LoginActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForgetGestureLambda extends Lambda implements Function1 {
    public final VerifyGesturesActivity activity;

    @Override
    public Object invoke(Object view) {
        this.onForgetClicked((TextView) view);
        return Unit.INSTANCE;
    }

    public final void onForgetClicked(TextView it) {
        AnkoInternals.internalStartActivity(this.activity, LoginActivity.class, new Pair[0]);
        this.activity.finish();
    }

    public ForgetGestureLambda(VerifyGesturesActivity activity) {
        super(1);
        this.activity = activity;
    }
}
