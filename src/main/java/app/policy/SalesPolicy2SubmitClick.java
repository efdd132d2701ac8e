/*
 * Submits the rates of the second allocation step. onClick appends the fragment's current rate
 * list to the shared basisModel list. It then sends the list, with type "2", to checkBusinessRate,
 * and SalesPolicy2RateCheckCallback handles the answer.
 */
package app.policy;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.dalbero.zhy.bean.CheckRateBean;
import com.dalbero.zhy.ui.policy.SalesAllocationPolicy2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SalesPolicy2SubmitClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SalesAllocationPolicy2Fragment fragment;
    /**
     * Holds a copy of the entries this handler appended on its last click, so they can be removed
     * before the next append.
     */
    private List<Object> addedRates = new ArrayList<Object>();

    public SalesPolicy2SubmitClick(SalesAllocationPolicy2Fragment salesAllocationPolicy2Fragment) {
        super(1);
        this.fragment = salesAllocationPolicy2Fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(TextView textView) {
        // On the first click this list is empty, so nothing is removed.
        this.fragment.basisModel.getRateTemps().removeAll(this.addedRates);
        int start = this.fragment.basisModel.getRateTemps().size();
        this.fragment.basisModel.getRateTemps().addAll(this.fragment.getRateTempsList());
        // Example: with 3 shared entries and 2 new ones, start is 3, the list grows to 5, and
        // addedRates copies positions 3 and 4. A copy is needed because subList is only a view of
        // the shared list.
        this.addedRates = new ArrayList<Object>(this.fragment.basisModel.getRateTemps().subList(start, this.fragment.basisModel.getRateTemps().size()));
        this.fragment.viewModel.checkBusinessRate(new CheckRateBean("2", this.fragment.getRateTempsList()), new SalesPolicy2RateCheckCallback(this));
    }
}
