/*
 * Click handler that opens ShareRegisterActivity from the merchants development screen with the
 * extra "type" set to "02". DevelopmentTeamShareClick opens the same screen with "01", so this
 * value is the only difference between the two launches. The clicked view is not read.
 */
package development;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.development.DevelopmentMerchantsActivity;
import com.dalbero.zhy.ui.development.ShareRegisterActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class DevelopmentMerchantsShareClick extends Lambda implements Function1 {
    public final DevelopmentMerchantsActivity activity;

    public DevelopmentMerchantsShareClick(DevelopmentMerchantsActivity developmentMerchantsActivity) {
        super(1);
        this.activity = developmentMerchantsActivity;
    }

    public Object invoke(Object obj) {
        onClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(RoundTextView roundTextView) {
        AnkoInternals.internalStartActivity(this.activity, ShareRegisterActivity.class, new Pair[]{TuplesKt.to("type", "02")});
    }
}
