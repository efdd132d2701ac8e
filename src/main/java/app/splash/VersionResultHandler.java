/*
 * A one-argument callback for a version check result. It casts its argument to VersionBean and
 * either shows the update dialog or continues to the main screen or the guide, using the same
 * privacy check as SplashContinueAction.
 */
package app.splash;

import com.dalbero.zhy.bean.VersionBean;
import com.dalbero.zhy.ui.SplashActivity;

import app.util.SessionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VersionResultHandler extends Lambda implements Function1 {

  public final SplashActivity activity;

  @Override
  public Object invoke(Object o) {
    handleVersion((VersionBean) o);
    return Unit.INSTANCE;
  }

  public VersionResultHandler(SplashActivity activity) {
    super(1);
    this.activity = activity;
  }

  public final void handleVersion(VersionBean it) {
    // A null result gives a null status. A null status matches neither update case and falls
    // through to normal navigation, so a missing version result never blocks the splash.
    String updateStatus = it != null ? it.getUpdateStatus() : null;
    // update status "1" or "2" leads to the update dialog
    if ("1".equals(updateStatus) || "2".equals(updateStatus)) {
      SplashActivity.showUpdateDialog(activity, it);
    }else{
      if (SessionKt.isPrivacyAgreed()) {
        SplashActivity.goToMain(activity);
      } else {
        activity.goToGuide();
      }
    }


  }
}
