/*
 * One-argument callback that starts ID card recognition on the first merchant form fragment when
 * called. The string result is cast but not used, so only the fact that the call arrived matters.
 */
package app.development.merchant;

import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdCardRecognitionCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final OpenMerchantsFragment1 fragment;

   public IdCardRecognitionCallback(OpenMerchantsFragment1 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object result) {
      this.onIdCardRecognitionRequested((String)result);
      return Unit.INSTANCE;
   }

   public final void onIdCardRecognitionRequested(String result) {
      this.fragment.idCardRecognition();
   }
}
