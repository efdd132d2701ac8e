/*
 * Click handler for the skip view that ignores the view and calls the same AdActivity navigate
 * accessor that AdImageRequestListener calls when the image fails to load.
 */
package app.ad.advertising;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.advertising.AdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdSkipClickLambda extends Lambda implements Function1 {
   public final AdActivity activity;

   public AdSkipClickLambda(AdActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void skipAd(RoundTextView view) {
      AdActivity.accessNavigate(this.activity);
   }

   @Override
   public Object invoke(Object view) {
      this.skipAd((RoundTextView)view);
      return Unit.INSTANCE;
   }
}
