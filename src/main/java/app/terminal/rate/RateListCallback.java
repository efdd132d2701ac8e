/*
 * Takes the loaded device rates, puts them into the rate screen's rateList, and hands the adapter
 * a fresh list of the same objects.
 */
package app.terminal.rate;

import com.dalbero.zhy.bean.terminal.DeviceRateResponse;
import com.dalbero.zhy.ui.adapter.BasicRateAdapter;
import com.dalbero.zhy.ui.terminal.sub.terminalrate.TerminalRateActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the current rates of the selected devices. The screen's rateList and the adapter hold
 * the same rate objects, so what the user types into a row is what the save button submits.
 */
public final class RateListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalRateActivity activity;

    public RateListCallback(TerminalRateActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onRatesLoaded(List<DeviceRateResponse> list) {
        // The old rates are always cleared first, so a null result leaves the screen with no
        // rates.
        this.activity.getRateList().clear();
        if (list != null) {
            this.activity.getRateList().addAll(list);
        }
        BasicRateAdapter adapter = this.activity.getAdapter();
        // With no adapter yet, rateList is still filled and only the adapter update is skipped.
        if (adapter != null) {
            // A new ArrayList is passed, so later adds or removes on rateList do not reach the
            // adapter, while edits to a rate object show in both.
            adapter.setNewData(new ArrayList<Object>(this.activity.getRateList()));
        }
    }

    @Override
    public Unit invoke(Object obj) {
        onRatesLoaded((List<DeviceRateResponse>) obj);
        return Unit.INSTANCE;
    }
}
