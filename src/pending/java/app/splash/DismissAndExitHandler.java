package app.splash;

import android.app.Dialog;
import android.widget.TextView;

import h.f.a.l_2;
import h.f.b.j_2;
import h.p_2;

public final class DismissAndExitHandler extends j_2 implements l_2 {

  public final AgreementDialogBinder binder;

  public final Dialog dialog;

  @Override
  public Object invoke(Object o) {
    dismissAndExit((TextView) o);
    return p_2.INSTANCE;
  }

  public DismissAndExitHandler(AgreementDialogBinder binder, Dialog dialog) {
    super(1);
    this.binder = binder;
    this.dialog = dialog;
  }

  /**
   * Dismisses the dialog before finishing the activity that owns it. The app exits rather than
   * going on to the guide.
   */
  public final void dismissAndExit(TextView it) {
      h.f.b.i_2.i(it, "it");
      dialog.dismiss();
      binder.activity.finish();
  }
}
