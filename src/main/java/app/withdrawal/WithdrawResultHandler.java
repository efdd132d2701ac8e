/*
 * Handles the apply-withdraw outcome. For each non-null result it opens WithdrawalResultActivity
 * with the result under the extra key data_result, and it closes the withdrawal screen only when
 * the result reports success.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.CustomResultBean;
import com.dalbero.zhy.ui.withdrawal.WithdrawalResultActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class WithdrawResultHandler extends Lambda implements Function1 {
   public final ApplyWithdrawClick applyClick;

   public WithdrawResultHandler(ApplyWithdrawClick applyClick) {
      super(1);
      this.applyClick = applyClick;
   }

   @Override
   public Object invoke(Object result) {
      this.showResult((CustomResultBean)result);
      return Unit.INSTANCE;
   }

   public final void showResult(CustomResultBean result) {
      Intrinsics.checkParameterIsNotNull(result, "it");
      AnkoInternals.internalStartActivity(this.applyClick.activity, WithdrawalResultActivity.class, new Pair[]{TuplesKt.to("data_result", result)});
      // On failure the withdrawal activity stays open beneath the result screen, so the user
      // returns to the entered amounts.
      if (result.isSucceed()) {
         this.applyClick.activity.finish();
      }

   }
}
