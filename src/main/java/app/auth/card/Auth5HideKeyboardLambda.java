/*
 * Click handler that hides the soft keyboard using the clicked FrameLayout, then asks
 * Auth5Activity to show its picture choice dialog, in that order.
 */
package app.auth.card;

import android.widget.FrameLayout;

import com.dalbero.zhy.ui.auth.Auth5Activity;

import app.common.utils.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Auth5HideKeyboardLambda extends Lambda implements Function1 {
   public final Auth5Activity activity;

   public Auth5HideKeyboardLambda(Auth5Activity activity) {
      super(1);
      this.activity = activity;
   }

   public final void hideKeyboardAndNext(FrameLayout layout) {
      // A null layout throws here, before the keyboard or the dialog is touched.
      Intrinsics.checkNotNullExpressionValue(layout, "");
      KeyboardUtils.hideKeyboard(layout);
      Auth5Activity.callShowPicChooseDialog(this.activity);
   }

   @Override
   public Object invoke(Object layout) {
      this.hideKeyboardAndNext((FrameLayout)layout);
      return Unit.INSTANCE;
   }
}
