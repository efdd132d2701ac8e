/*
 * Shows a salesman's device statistics on TerminalManagementActivity. bindSalesmanStats writes the
 * total, bound and unbound values of a DeviceSalesmanStatsResponse into tvTotal, tvBound and
 * tvUnBound. invoke lets the binder be passed as a one-argument Kotlin function.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.DeviceSalesmanStatsResponse;
import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceSalesmanStatsBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalManagementActivity activity;

    public final void bindSalesmanStats(DeviceSalesmanStatsResponse deviceSalesmanStatsResponse) {
        // str stays null when the response is null, so a null response writes null into all three
        // views, which a TextView shows as empty text in place of older numbers.
        String str = null;
        TextView textView = (TextView) this.activity.findViewById(R.id.tvTotal);
        // Each view lookup is asserted non-null, so a layout without one of these ids throws here
        // and not later on setText.
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvTotal");
        textView.setText(deviceSalesmanStatsResponse != null ? deviceSalesmanStatsResponse.getTotal() : null);
        textView = (TextView) this.activity.findViewById(R.id.tvBound);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvBound");
        textView.setText(deviceSalesmanStatsResponse != null ? deviceSalesmanStatsResponse.getBound() : null);
        textView = (TextView) this.activity.findViewById(R.id.tvUnBound);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvUnBound");
        if (deviceSalesmanStatsResponse != null) {
            str = deviceSalesmanStatsResponse.getUnbound();
        }
        textView.setText(str);
    }

    @Override
    public Unit invoke(Object obj) {
        bindSalesmanStats((DeviceSalesmanStatsResponse) obj);
        return Unit.INSTANCE;
    }

    public DeviceSalesmanStatsBinder(TerminalManagementActivity terminalManagementActivity) {
        super(1);
        this.activity = terminalManagementActivity;
    }
}
