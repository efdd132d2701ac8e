/*
 * Closes the dialog and then finishes the binder's activity, run as a one-argument callback.
 * invoke casts its argument to TextView, forwards it to dismissAndExit and returns Unit.
 */
package app.splash;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissAndExitHandler extends Lambda<Unit> implements Function1<Object, Unit> {

  public final AgreementDialogBinder binder;

  public final Dialog dialog;

  @Override
  public Unit invoke(Object o) {
    // Any argument that is not a TextView throws ClassCastException here, and a null argument
    // fails the non-null check in dismissAndExit.
    dismissAndExit((TextView) o);
    return Unit.INSTANCE;
  }

  public DismissAndExitHandler(AgreementDialogBinder binder, Dialog dialog) {
    super(1);
    this.binder = binder;
    this.dialog = dialog;
  }

  public final void dismissAndExit(TextView it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      dialog.dismiss();
      binder.getActivity().finish();
  }
}
