/*
 * Fills nine counters on TerminalManagementActivity from a DeviceStatsResponse. The counters are
 * total, bound and unbound values in three groups: the overall figures, the "my" figures and the
 * "other" figures. Each value goes into its own TextView. invoke casts its Object argument and
 * binds it, so the binder can be passed as a one-argument Kotlin function. It writes the same
 * tvTotal, tvBound and tvUnBound views as DeviceSalesmanStatsBinder, plus six more.
 */
package app.terminal.callbacks;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.terminal.DeviceStatsResponse;
import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceStatsBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalManagementActivity activity;

    public final void bindDeviceStats(DeviceStatsResponse deviceStatsResponse) {
        // str is used only for the last view and stays null when the response is null.
        String str = null;
        TextView textView = (TextView) this.activity.findViewById(R.id.tvTotal);
        // Each findViewById result is asserted non-null, so an id missing from the layout throws
        // at that view, before its setText.
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvTotal");
        // A null response writes null into every view, which a TextView shows as empty text, so no
        // counter keeps a value from an earlier response.
        textView.setText(deviceStatsResponse != null ? deviceStatsResponse.getTotal() : null);
        textView = (TextView) this.activity.findViewById(R.id.tvBound);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvBound");
        textView.setText(deviceStatsResponse != null ? deviceStatsResponse.getBound() : null);
        textView = (TextView) this.activity.findViewById(R.id.tvUnBound);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvUnBound");
        textView.setText(deviceStatsResponse != null ? deviceStatsResponse.getUnbound() : null);
        // The "my" and "other" groups use ids ending in Unbound, while the first group uses
        // tvUnBound; each name must match the layout id exactly.
        textView = (TextView) this.activity.findViewById(R.id.tvMyTotal);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvMyTotal");
        textView.setText(deviceStatsResponse != null ? deviceStatsResponse.getMyTotal() : null);
        textView = (TextView) this.activity.findViewById(R.id.tvMyBound);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvMyBound");
        textView.setText(deviceStatsResponse != null ? deviceStatsResponse.getMyBound() : null);
        textView = (TextView) this.activity.findViewById(R.id.tvMyUnbound);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvMyUnbound");
        textView.setText(deviceStatsResponse != null ? deviceStatsResponse.getMyUnbound() : null);
        textView = (TextView) this.activity.findViewById(R.id.tvOtherTotal);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvOtherTotal");
        textView.setText(deviceStatsResponse != null ? deviceStatsResponse.getOtherTotal() : null);
        textView = (TextView) this.activity.findViewById(R.id.tvOtherBound);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvOtherBound");
        textView.setText(deviceStatsResponse != null ? deviceStatsResponse.getOtherBound() : null);
        textView = (TextView) this.activity.findViewById(R.id.tvOtherUnbound);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvOtherUnbound");
        if (deviceStatsResponse != null) {
            str = deviceStatsResponse.getOtherUnbound();
        }
        textView.setText(str);
    }

    @Override
    public Unit invoke(Object obj) {
        bindDeviceStats((DeviceStatsResponse) obj);
        return Unit.INSTANCE;
    }

    public DeviceStatsBinder(TerminalManagementActivity terminalManagementActivity) {
        super(1);
        this.activity = terminalManagementActivity;
    }
}
