/*
 * Click handler that starts AuthActivity for a result with request code 257, sending auth_type
 * auth_company and the host's channel. It differs from ProviderAuthNavigateLambda only in the
 * auth_type value.
 */
package app.auth.card;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.auth.AuthActivity;
import com.dalbero.zhy.ui.auth.ServiceProvidersAuthActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ProviderAuthNavigateCopyLambda extends Lambda implements Function1 {
   public final ServiceProvidersAuthActivity activity;

   public ProviderAuthNavigateCopyLambda(ServiceProvidersAuthActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void navigateToAuth(RelativeLayout layout) {
         // The layout argument is not read, and the channel is read from the activity at click
         // time.
         AnkoInternals.internalStartActivityForResult(this.activity, AuthActivity.class, 257, new Pair[]{TuplesKt.to("auth_type", "auth_company"), TuplesKt.to("channel", this.activity.channel)});
   }

   @Override
   public Object invoke(Object layout) {
      this.navigateToAuth((RelativeLayout)layout);
      return Unit.INSTANCE;
   }
}
