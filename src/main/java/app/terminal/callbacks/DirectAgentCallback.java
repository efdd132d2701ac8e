/*
 * Adapts the wrapped callback to a one-argument Kotlin function: invoke casts the incoming Object
 * to QueryDirectAgentResponse, deliverAgent forwards it unchanged, and Unit is returned.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.QueryDirectAgentResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DirectAgentCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public final void deliverAgent(QueryDirectAgentResponse queryDirectAgentResponse) {
        this.callback.invoke(queryDirectAgentResponse);
    }

    @Override
    public Unit invoke(Object obj) {
        deliverAgent((QueryDirectAgentResponse) obj);
        return Unit.INSTANCE;
    }

    public DirectAgentCallback(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
