/*
 * Click handler that opens ShareRegisterActivity from the team screen with "type" set to "01". The
 * merchants share button sends "02" to the same screen. The clicked view is not read.
 */
package development;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.development.DevelopmentTeamActivity;
import com.dalbero.zhy.ui.development.ShareRegisterActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class DevelopmentTeamShareClick extends Lambda implements Function1 {
    public final DevelopmentTeamActivity activity;

    public DevelopmentTeamShareClick(DevelopmentTeamActivity developmentTeamActivity) {
        super(1);
        this.activity = developmentTeamActivity;
    }

    public Object invoke(Object obj) {
        onClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(RoundTextView roundTextView) {
        // A plain launch; no result is expected back.
        AnkoInternals.internalStartActivity(this.activity, ShareRegisterActivity.class, new Pair[]{TuplesKt.to("type", "01")});
    }
}
