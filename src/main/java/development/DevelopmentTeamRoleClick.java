/*
 * Opens AgentOpenRoleActivity from the team screen and adds a role extra for only one team type.
 * When the activity's type equals "team_my_salesman", the extra "role" is "BUSINESS". Any other
 * type, including null, launches with no extras.
 */
package development;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.development.DevelopmentTeamActivity;
import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class DevelopmentTeamRoleClick extends Lambda implements Function1 {
    public final DevelopmentTeamActivity activity;

    public DevelopmentTeamRoleClick(DevelopmentTeamActivity developmentTeamActivity) {
        super(1);
        this.activity = developmentTeamActivity;
    }

    public Object invoke(Object obj) {
        onClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(RoundTextView roundTextView) {
        // areEqual is null-safe, so an unset type takes the else branch instead of throwing.
        if (Intrinsics.areEqual((Object) DevelopmentTeamActivity.getMyType(this.activity), "team_my_salesman")) {
            AnkoInternals.internalStartActivity(this.activity, AgentOpenRoleActivity.class, new Pair[]{TuplesKt.to("role", "BUSINESS")});
        } else {
            AnkoInternals.internalStartActivity(this.activity, AgentOpenRoleActivity.class, new Pair[0]);
        }
    }
}
