package app.splash;

import com.dalbero.zhy.ui.SplashActivity;

import app.util.SessionKt;
import h.f.a.a_2;
import h.f.b.j_2;
import h.p_2;

public final class SplashContinueAction extends j_2 implements a_2 {

  public final SplashActivity activity;

  @Override
  public Object invoke() {
    proceed();
    return p_2.INSTANCE;
  }

  /**
   * Same routing as VersionResultHandler's non-update branch: main after privacy agreement, the
   * guide otherwise.
   */
  public final void proceed() {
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
