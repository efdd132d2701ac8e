/*
 * No-argument callback that ends the activity held by a ChangeCardSubmitClick. It first sets
 * result code -1 (Activity.RESULT_OK), then finishes the activity.
 */
package app.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultFinishHandler extends Lambda<Unit> implements Function0<Unit> {
    public final ChangeCardSubmitClick submitClick;

    @Override
    public Unit invoke() {
        finishWithResult();
        return Unit.INSTANCE;
    }

    public final void finishWithResult() {
        // The result must be set before finish() for the calling screen to receive it.
        this.submitClick.activity.setResult(-1);
        this.submitClick.activity.finish();
    }

    public ResultFinishHandler(ChangeCardSubmitClick submitClick) {
        super(0);
        this.submitClick = submitClick;
    }
}
