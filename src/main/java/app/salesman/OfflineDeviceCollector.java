/*
 * Collects the device numbers of the rows in the activity's adapter whose device status is "0" and
 * allots them together through the activity. It runs as a one-argument callback on a
 * RoundTextView, whose value is not used.
 */
package app.salesman;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.bean.SalesmanTerminalDetailsChildBean;
import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class OfflineDeviceCollector extends Lambda implements Function1 {
    public final AllotTerminalDetailsActivity activity;

    public final void invoke(RoundTextView view) {
        BaseQuickAdapter adapter = activity.adapter;
        List dataList = adapter != null ? adapter.getData() : null;
        // No adapter or no rows means nothing to allot.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        ArrayList<String> deviceNoList = new ArrayList<>();
        for (SalesmanTerminalDetailsChildBean it : (List<SalesmanTerminalDetailsChildBean>) dataList) {
            String itemDeviceNo;
            // Null rows and rows with any other status yield null and are skipped; calling equals
            // on the literal avoids a null receiver.
            if ("0".equals(it != null ? (Object) it.getDeviceStatus() : (Object) null)) {
                String deviceNo = it.getDeviceNo();
                // Blank numbers, such as spaces only, are dropped too.
                if (deviceNo != null && !StringsKt.isBlank(deviceNo)) {
                    itemDeviceNo = it.getDeviceNo();
                } else {
                    itemDeviceNo = null;
                }
            } else {
                itemDeviceNo = null;
            }
            if (itemDeviceNo != null) {
                deviceNoList.add(itemDeviceNo);
            }
        }
        // allotTerminals runs only when at least one row qualified; for example statuses "0", "1",
        // "0" with numbers A, B and a single space send just [A].
        if (deviceNoList.isEmpty()) {
            return;
        }
        activity.allotTerminals(deviceNoList);
    }

    @Override
    public Object invoke(Object o) {
        invoke((RoundTextView) o);
        return Unit.INSTANCE;
    }

    public OfflineDeviceCollector(AllotTerminalDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
