/*
 * Handles the agree tap in the privacy dialog as a one-argument function. The bridge invoke casts
 * the tapped object to TextView, then dismissAndAgree closes the dialog, records agreement and
 * moves the binder's activity to the guide.
 */
package app.splash;

import android.app.Dialog;
import android.widget.TextView;

import app.util.SessionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissAndAgreeHandler extends Lambda<Unit> implements Function1<Object, Unit> {

  public final AgreementDialogBinder binder;

  public final Dialog dialog;

  @Override
  public Unit invoke(Object o) {
    dismissAndAgree((TextView) o);
    return Unit.INSTANCE;
  }

  public DismissAndAgreeHandler(AgreementDialogBinder binder, Dialog dialog) {
    super(1);
    this.binder = binder;
    this.dialog = dialog;
  }

  /**
   * Saves the agreement to the privacy policy. Unlike DismissAndExitHandler, the activity stays open
   * and goes on to the guide.
   */
  public final void dismissAndAgree(TextView it) {
    // A null view throws here, before the dialog is dismissed or anything is saved.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    this.dialog.dismiss();
    SessionKt.savePrivacyAgreement(true);
    this.binder.getActivity().goToGuide();
  }
}
