/*
 * Result callback for a branch-bank request. It holds the province id captured at construction and
 * forwards it, together with the received response, to SelfSelectCityActivity.onBranchesLoaded, so
 * the activity knows which province the branches belong to.
 */
package app.card;

import com.dalbero.zhy.bean.BranchBankResponse;
import com.dalbero.zhy.ui.card.SelfSelectCityActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BranchBankResultHandler extends Lambda<Unit> implements Function1<BranchBankResponse, Unit> {
    public final int provinceId;
    public final SelfSelectCityActivity activity;

    @Override
    public Unit invoke(BranchBankResponse it) {
        onBranchLoaded(it);
        return Unit.INSTANCE;
    }

    public final void onBranchLoaded(BranchBankResponse it) {
        SelfSelectCityActivity.onBranchesLoaded(activity, provinceId, it);
    }

    public BranchBankResultHandler(SelfSelectCityActivity activity, int provinceId) {
        super(1);
        this.activity = activity;
        this.provinceId = provinceId;
    }
}
