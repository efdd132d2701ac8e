/*
 * Click handler on the success screen. It opens ServiceProvidersAuthActivity with the channel
 * extra set to channel_daikai, then finishes OpenedRoleSucceedActivity so that back navigation
 * skips the success screen.
 */
package app.development.team;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.auth.ServiceProvidersAuthActivity;
import com.dalbero.zhy.ui.development.team.OpenedRoleSucceedActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ServiceAuthNavHandler extends Lambda implements Function1 {
    public final OpenedRoleSucceedActivity activity;

    public ServiceAuthNavHandler(OpenedRoleSucceedActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void navigateServiceAuth(RoundTextView it) {
        AnkoInternals.internalStartActivity(
                activity,
                ServiceProvidersAuthActivity.class,
                new Pair[]{TuplesKt.to("channel", "channel_daikai")}
        );
        activity.finish();
    }

    @Override
    public Object invoke(Object item) {
        navigateServiceAuth((RoundTextView) item);
        return Unit.INSTANCE;
    }
}
