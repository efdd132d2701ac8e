/*
 * Adapts a success callback for profit detail requests. Each ProfitDetailResponse received through
 * invoke is forwarded unchanged to the stored onSuccess function, and Unit is returned to the
 * caller.
 */
package app.performance.details;

import com.dalbero.zhy.bean.ProfitDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfitDetailCallback extends Lambda implements Function1 {
    public final Function1 $onSuccess;

    public ProfitDetailCallback(Function1 onSuccess) {
        super(1);
        this.$onSuccess = onSuccess;
    }

    public final void onProfitDetailLoaded(ProfitDetailResponse response) {
        this.$onSuccess.invoke(response);
    }

    @Override
    public Object invoke(Object obj) {
        onProfitDetailLoaded((ProfitDetailResponse) obj);
        return Unit.INSTANCE;
    }
}
