/*
 * Unwraps a raw Kotlin callback argument into a list of PolicyItemResponse and hands it on to the
 * success function given at construction.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.PolicyItemResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 查询政策列表返回结果的回调封装：接收政策列表并转交给回调
public final class PolicyListCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Function1<? super List<PolicyItemResponse>, Unit> callback;

    public PolicyListCallback(Function1<? super List<PolicyItemResponse>, Unit> onSuccess) {
        super(1);
        this.callback = onSuccess;
    }

    @Override
    public Unit invoke(Object o) {
        // Generic erasure means element types are not checked at this cast; a wrong list only
        // fails when its elements are read.
        this.deliverPolicyItems((List<PolicyItemResponse>)o);
        return Unit.INSTANCE;
    }

    public final void deliverPolicyItems(List<PolicyItemResponse> resp) {
        // Null and empty lists are forwarded as they are, unlike ActivityListCallback, which skips
        // them.
        this.callback.invoke(resp);
    }
}
