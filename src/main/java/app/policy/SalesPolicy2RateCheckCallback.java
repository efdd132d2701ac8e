/*
 * Handles the server's answer to the rate check started by SalesPolicy2SubmitClick. A pass moves
 * the shared basisModel step to 3; any other result shows a toast with the first warning. The
 * callback reaches the fragment through the submit click that created it, so each callback serves
 * one submission.
 */
package app.policy;

import com.dalbero.zhy.bean.CheckBusinessRateResponse;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy2Fragment;

import java.util.List;

import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SalesPolicy2RateCheckCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesPolicy2SubmitClick submitClick;

    public SalesPolicy2RateCheckCallback(SalesPolicy2SubmitClick salesPolicy2SubmitClick) {
        super(1);
        this.submitClick = salesPolicy2SubmitClick;
    }

    public final void onResult(CheckBusinessRateResponse checkBusinessRateResponse) {
        // Only an explicit true passes. A null response, or a null or false pass flag, counts as a
        // failure.
        if (Intrinsics.areEqual(checkBusinessRateResponse != null ? checkBusinessRateResponse.getPass() : null, Boolean.valueOf(true))) {
            this.submitClick.fragment.basisModel.getStep().setValue(Integer.valueOf(3));
            return;
        }
        String str = null;
        List warnings;
        if (checkBusinessRateResponse != null) {
            warnings = checkBusinessRateResponse.getWarnings();
            // When there is no response or the warning list is empty, the toast receives null.
            if (warnings != null && !warnings.isEmpty()) {
                str = (String) warnings.get(0);
            }
        }
        ViewUtilsKt.showToast(str);
    }

    @Override
    public Unit invoke(Object obj) {
        onResult((CheckBusinessRateResponse) obj);
        return Unit.INSTANCE;
    }
}
