/*
 * No-argument callback that logs a debug marker under the base activity tag. It then clears the
 * selected state of tvDefaultSort, undoing what SortClickAction set.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.policy.RatePolicyFragment;
import com.xs.template.base.UenBaseActivity;

import app.common.log.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SortResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final RatePolicyFragment fragment;

    public SortResetAction(RatePolicyFragment ratePolicyFragment) {
        super(0);
        this.fragment = ratePolicyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        resetSort();
        return Unit.INSTANCE;
    }

    public final void resetSort() {
        Logger.debug(UenBaseActivity.Companion.getTAG(), "-------");
        // The fragment's view must exist here, because getView() returns null otherwise.
        TextView tvDefaultSort = (TextView) this.fragment.getView().findViewById(R.id.tvDefaultSort);
        tvDefaultSort.setSelected(false);
    }
}
