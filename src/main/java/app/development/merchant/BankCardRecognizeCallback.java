/*
 * One-argument callback that takes a String result and passes it unchanged to
 * OpenMerchantsFragment2.bankCardRecognition. The Unit return only satisfies Function1.
 */
package app.development.merchant;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankCardRecognizeCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment2 fragment;

   public BankCardRecognizeCallback(OpenMerchantsFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object arg) {
      // Any argument that is not a String fails on this cast.
      this.onBankCardRecognized((String)arg);
      return Unit.INSTANCE;
   }

   public final void onBankCardRecognized(String it) {
      // A null argument throws here, before the fragment is reached.
      Intrinsics.checkNotNullParameter(it, "it");
      this.fragment.bankCardRecognition(it);
   }
}
