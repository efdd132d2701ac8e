/*
 * Click handler on the merchants development screen that opens AgentOpenMerchantsActivity with no
 * extras. The clicked RoundTextView is only cast and never used, so the launch depends on the
 * stored activity alone. It starts a plain activity and does not ask for a result.
 */
package development;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.development.DevelopmentMerchantsActivity;
import com.dalbero.zhy.ui.development.merchants.AgentOpenMerchantsActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class DevelopmentMerchantsOpenClick extends Lambda implements Function1 {
    public final DevelopmentMerchantsActivity activity;

    public DevelopmentMerchantsOpenClick(DevelopmentMerchantsActivity developmentMerchantsActivity) {
        super(1);
        this.activity = developmentMerchantsActivity;
    }

    public Object invoke(Object obj) {
        onClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(RoundTextView roundTextView) {
        AnkoInternals.internalStartActivity(this.activity, AgentOpenMerchantsActivity.class, new Pair[0]);
    }
}
