/*
 * Adapts the no-argument onSuccess of TeamViewModel.updateRate to a one-argument callback. The
 * CommonBlankRequest the call yields is discarded.
 */
package app.home.callback;

import com.xs.template.bean.CommonBlankRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateUpdateCallback extends Lambda implements Function1 {
    public final Function0 callback;

    public RateUpdateCallback(Function0 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(CommonBlankRequest commonBlankRequest) {
        // The argument is never read, so a null or blank result still counts as success and runs
        // the callback.
        this.callback.invoke();
    }

    @Override
    public Object invoke(Object obj) {
        accept((CommonBlankRequest) obj);
        return Unit.INSTANCE;
    }
}
