/*
 * Click handler for the success screen that closes OpenedRoleSucceedActivity; the clicked
 * RoundTextView is ignored.
 */
package app.development.team;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.development.team.OpenedRoleSucceedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenedRoleFinishHandler extends Lambda implements Function1 {
    public final OpenedRoleSucceedActivity activity;

    public OpenedRoleFinishHandler(OpenedRoleSucceedActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onDone(RoundTextView it) {
        activity.finish();
    }

    @Override
    public Object invoke(Object item) {
        // The cast still runs, so an argument that is not a RoundTextView throws
        // ClassCastException before finish is reached.
        onDone((RoundTextView) item);
        return Unit.INSTANCE;
    }
}
