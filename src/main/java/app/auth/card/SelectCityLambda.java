/*
 * Click handler that hides the keyboard and starts SelfSelectCityActivity for a result with
 * request code 514 and no extras.
 */
package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.ui.auth.Auth5Activity;
import com.dalbero.zhy.ui.card.SelfSelectCityActivity;

import app.common.utils.KeyboardUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class SelectCityLambda extends Lambda implements Function1 {
   public final Auth5Activity activity;

   public SelectCityLambda(Auth5Activity activity) {
      super(1);
      this.activity = activity;
   }

   public final void openSelectCity(TextView view) {
      // A null view throws here, before anything else runs.
      Intrinsics.checkNotNullExpressionValue(view, "");
      KeyboardUtils.hideKeyboard(view);
      // Unlike BankCheckSelectCityLambda, no bank check is made and no parentBankNo is sent.
      AnkoInternals.internalStartActivityForResult(this.activity, SelfSelectCityActivity.class, 514, new Pair[0]);
   }

   @Override
   public Object invoke(Object view) {
      this.openSelectCity((TextView)view);
      return Unit.INSTANCE;
   }
}
