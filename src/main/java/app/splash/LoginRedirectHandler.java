/*
 * Kotlin one-argument function for a Button. When invoked, it clears the guide flag, starts
 * LoginActivity with no extras from the listener's activity, and then finishes that activity.
 */
package app.splash;

import android.widget.Button;

import com.dalbero.zhy.ui.login.LoginActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.SessionKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class LoginRedirectHandler extends Lambda implements Function1 {


	public final void logoutAndGoToLogin(Button it) {
		SessionKt.saveGuideFlag(false);
		AnkoInternals.internalStartActivity(this.listener.activity, LoginActivity.class, new Pair[0]);
		// Finishing after the start takes the current activity off the back stack.
		this.listener.activity.finish();
	}

	@Override
	public Object invoke(Object o) {
		Button button = (Button) o;
		this.logoutAndGoToLogin(button);
		return Unit.INSTANCE;
	}


	public final GuidePageChangeListener listener;

	public LoginRedirectHandler(GuidePageChangeListener listener) {
		super(1);
		this.listener = listener;
	}
}
