/*
 * Adapts a callback for use where a Unit-returning one-argument function is needed. The
 * VersionBean is passed on unchanged, and the wrapped callback's return value is discarded.
 */
package app.login.ui;

import com.dalbero.zhy.bean.VersionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final public class VersionCallbackWrapper extends Lambda implements Function1 {
    public final Function1 callback;

    public VersionCallbackWrapper(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object version) {
        this.onVersionReceived((VersionBean) version);
        return Unit.INSTANCE;
    }

    public final void onVersionReceived(VersionBean it) {
        this.callback.invoke(it);
    }
}
