/*
 * Turns any CommonBlankRequest it receives into a fixed success CustomResultBean for the callback.
 */
package app.withdrawal;

import com.dalbero.zhy.bean.CustomResultBean;
import com.xs.template.bean.CommonBlankRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessResultMapper extends Lambda<Unit> implements Function1<CommonBlankRequest, Unit> {
    public final Function1 callback;

    @Override
    public Unit invoke(CommonBlankRequest request) {
        forwardSuccess(request);
        return Unit.INSTANCE;
    }

    public final void forwardSuccess(CommonBlankRequest commonBlankRequest) {
        // The argument is ignored: every call sends the title "受理成功" and the same fixed message
        // telling the user to check their bank balance and statement.
        this.callback.invoke(new CustomResultBean(true, "受理成功", "到账状态请注意查看您的银行余额及流水记录"));
    }

    public SuccessResultMapper(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
