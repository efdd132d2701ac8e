/*
 * View model behind the withdrawal screen that runs each repository call as a coroutine through
 * CoroutineHelpersKt.launchCall. Each public method checks its arguments for null and builds a
 * continuation object carrying this model and the request. It pairs that continuation with
 * forwarders that pass the outcome to the caller's callbacks. Only fetchAccountBalance and
 * loadBills let the caller choose the loading flag.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.AccountBalanceBean;
import com.dalbero.zhy.bean.ApplyWithdrawRequest;
import com.dalbero.zhy.bean.BillBean;
import com.dalbero.zhy.bean.BillRequest;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.CustomResultBean;
import com.dalbero.zhy.bean.PreWithdrawBean;
import com.dalbero.zhy.bean.PreWithdrawRequest;
import com.xs.template.bean.ErrorMessage;

import java.util.List;

import agent.api.AgentRepository;
import app.common.adapter.BaseViewModel;
import app.common.utils.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Each launchCall ends with a bit mask of the arguments left at their defaults, followed by null.
public final class WithdrawalModel extends BaseViewModel {
   /**
    * One repository per model instance, created together with the model.
    */
   public final AgentRepository repository = new AgentRepository();

   /**
    * Static accessor to a model's repository, taking the model as its argument.
    */
   public static final AgentRepository getRepository(WithdrawalModel model) {
      return model.repository;
   }

   public final void fetchAccountBalance(CommonAgentIdRequest request, Function1<? super AccountBalanceBean, Unit> onSuccess, boolean showLoading) {
      Intrinsics.checkParameterIsNotNull(request, "request");
      Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
      // Passes null where the other methods give an error forwarder, so this caller supplies no
      // error handling of its own.
      CoroutineHelpersKt.launchCall$default(showLoading, false, new AccountBalanceContinuation(this, request, null), null, new BalanceResultForwarder(onSuccess), 10, null);
   }

   public final void loadBills(BillRequest request, Function1<? super List<BillBean>, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError, boolean showLoading) {
      Intrinsics.checkParameterIsNotNull(request, "request");
      Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
      Intrinsics.checkParameterIsNotNull(onError, "onError");
      BillListContinuation continuation = new BillListContinuation(this, request, null);
      BillListForwarder forwarder = new BillListForwarder(onSuccess);
      // Failures go through ErrorCallbackAdapter and successes through BillListForwarder, each
      // wrapping the caller's own callback.
      CoroutineHelpersKt.launchCall$default(showLoading, false, continuation, new ErrorCallbackAdapter(onError), forwarder, 2, null);
   }

   public final void preWithdraw(PreWithdrawRequest request, Function1<? super PreWithdrawBean, Unit> onSuccess, Function1<? super ErrorMessage, Unit> onError) {
      Intrinsics.checkParameterIsNotNull(request, "request");
      Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
      Intrinsics.checkParameterIsNotNull(onError, "onError");
      PreWithdrawContinuation continuation = new PreWithdrawContinuation(this, request, null);
      PreWithdrawResultForwarder forwarder = new PreWithdrawResultForwarder(onSuccess);
      // Always passes false as the loading flag, whatever the caller wants. Errors reach onError
      // through ErrorForwarder.
      CoroutineHelpersKt.launchCall$default(false, false, continuation, new ErrorForwarder(onError), forwarder, 3, null);
   }

   public final void applyWithdraw(ApplyWithdrawRequest request, Function1<? super CustomResultBean, Unit> onResult) {
      Intrinsics.checkParameterIsNotNull(request, "request");
      Intrinsics.checkParameterIsNotNull(onResult, "onResult");
      ApplyWithdrawContinuation continuation = new ApplyWithdrawContinuation(this, request, null);
      SuccessResultMapper successMapper = new SuccessResultMapper(onResult);
      // Success and failure both end in the single onResult, since SuccessResultMapper and
      // FailureResultMapper each wrap it. The caller therefore gets one CustomResultBean either
      // way, and WithdrawResultHandler checks isSucceed on it.
      CoroutineHelpersKt.launchCall$default(false, false, continuation, new FailureResultMapper(onResult), successMapper, 1, null);
   }
}
