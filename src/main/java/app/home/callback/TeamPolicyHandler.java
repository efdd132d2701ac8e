/*
 * Casts a raw result to a list of TeamPolicyBean and passes it to the wrapped callback as is, null
 * included. The raw List cast does not check element types.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamPolicyBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamPolicyHandler extends Lambda implements Function1 {
    public final Function1 callback;

    public TeamPolicyHandler(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        notifySuccess((List) obj);
        return Unit.INSTANCE;
    }

    public final void notifySuccess(List<TeamPolicyBean> list) {
        this.callback.invoke(list);
    }
}
