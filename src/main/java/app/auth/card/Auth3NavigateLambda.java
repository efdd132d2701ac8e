/*
 * Callback that Auth5SubmitLambda passes to submitAuthentication. When invoked, it opens
 * Auth3Activity for a result from the Auth5Activity that started the submit.
 */
package app.auth.card;

import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.auth.Auth3Activity;
import com.dalbero.zhy.ui.auth.Auth5Activity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class Auth3NavigateLambda extends Lambda implements Function1 {
   public final Auth5SubmitLambda submitLambda;

   public Auth3NavigateLambda(Auth5SubmitLambda submitLambda) {
      super(1);
      this.submitLambda = submitLambda;
   }

   public final void navigateToAuth3(LoginExpandInfoBean bean) {
      Class<Auth3Activity> targetClass = Auth3Activity.class;
      Auth5Activity host = this.submitLambda.activity;
      // The LoginExpandInfoBean argument is not read. Only the host's auth type is forwarded as
      // auth_type, under request code 2313, so Auth3Activity receives the same type.
      AnkoInternals.internalStartActivityForResult(host, targetClass, 2313, new Pair[]{TuplesKt.to("auth_type", Auth5Activity.getAuthType(host))});
   }

   @Override
   public Object invoke(Object bean) {
      this.navigateToAuth3((LoginExpandInfoBean)bean);
      return Unit.INSTANCE;
   }
}
