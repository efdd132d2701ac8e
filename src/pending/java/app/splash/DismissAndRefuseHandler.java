package app.splash;

import android.app.Dialog;
import android.widget.TextView;

import app.util.SessionKt;
import h.f.a.l_2;
import h.f.b.j_2;
import h.p_2;

public final class DismissAndRefuseHandler extends j_2 implements l_2 {

  public final AgreementDialogBinder binder;

  public final Dialog dialog;

  @Override
  public Object invoke(Object o) {
    dismissAndRefuse((TextView) o);
    return p_2.INSTANCE;
  }

  public DismissAndRefuseHandler(AgreementDialogBinder binder, Dialog dialog) {
    super(1);
    this.binder = binder;
    this.dialog = dialog;
  }

  /**
   * Saves false as the privacy agreement. Unlike DismissAndExitHandler, the activity stays open
   * and goes on to the guide.
   */
  public final void dismissAndRefuse(TextView it) {
    h.f.b.i_2.i(it, "it");
    this.dialog.dismiss();
    SessionKt.savePrivacyAgreement(false);
    this.binder.activity.goToGuide();
  }
}
