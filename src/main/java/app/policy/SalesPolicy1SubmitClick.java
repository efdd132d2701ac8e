/*
 * Submits the rates of the first allocation step. onClick merges the fragment's rateTempsList into
 * the shared basisModel rate list. It then sends the same list, with type "1", to
 * checkBusinessRate, and SalesPolicy1RateCheckCallback handles the answer.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.bean.CheckRateBean;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy1Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SalesPolicy1SubmitClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicy1Fragment fragment;

    public SalesPolicy1SubmitClick(SalesAllocationPolicy1Fragment salesAllocationPolicy1Fragment) {
        super(1);
        this.fragment = salesAllocationPolicy1Fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(TextView textView) {
        // The entries are removed before they are added again, so a repeated tap moves them to the
        // end instead of leaving earlier copies behind.
        this.fragment.basisModel.getRateTemps().removeAll(this.fragment.rateTempsList);
        this.fragment.basisModel.getRateTemps().addAll(this.fragment.rateTempsList);
        this.fragment.viewModel.checkBusinessRate(new CheckRateBean("1", this.fragment.rateTempsList), new SalesPolicy1RateCheckCallback(this));
    }
}
