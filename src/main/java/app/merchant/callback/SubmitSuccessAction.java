/*
 * Success callback for a rate submit that reaches the submitting TemplateRateActivity through
 * this$0, sets result code -1 (Activity.RESULT_OK) and finishes it.
 */
package app.merchant.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public final SubmitRateClickAction this$0;

    @Override
    public Unit invoke() {
        onSuccess();
        return Unit.INSTANCE;
    }

    public final void onSuccess() {
        // The result is set before finish so that it is delivered to the caller.
        this.this$0.activity.setResult(-1);
        this.this$0.activity.finish();
    }

    public SubmitSuccessAction(SubmitRateClickAction subclass) {
        super(0);
        this.this$0 = subclass;
    }
}
