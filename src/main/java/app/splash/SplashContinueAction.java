/*
 * A zero-argument callback that moves the splash activity on when invoked. It goes to the main
 * screen once privacy terms are agreed, and to the guide otherwise.
 */
package app.splash;

import com.dalbero.zhy.ui.SplashActivity;

import app.util.SessionKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SplashContinueAction extends Lambda implements Function0 {

  public final SplashActivity activity;

  @Override
  public Object invoke() {
    proceed();
    return Unit.INSTANCE;
  }

  public final void proceed() {
    // The session flag is read when the action is invoked, not when it is constructed.
    if (SessionKt.isPrivacyAgreed()) {
      SplashActivity.goToMain(activity);
    } else {
      activity.goToGuide();
    }
  }

  public SplashContinueAction(SplashActivity activity) {
    super(0);
    this.activity = activity;
  }
}
