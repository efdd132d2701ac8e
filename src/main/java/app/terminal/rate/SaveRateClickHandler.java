/*
 * Validates and submits rate edits. When the activity's rate list is non-empty and every rate has
 * a non-blank default value, it collects each device number from the device info list. It sends
 * those numbers and the rates to the view model's updateDevice, with a RateSavedHandler as the
 * result callback.
 */
package app.terminal.rate;

import android.widget.Button;

import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.terminal.DeviceInfoResponse;
import com.dalbero.zhy.bean.terminal.DeviceRateResponse;
import com.dalbero.zhy.bean.terminal.UpdateDeviceRequest;
import com.dalbero.zhy.ui.terminal.sub.terminalrate.TerminalRateActivity;

import app.common.UserSession;
import app.util.SessionKt;
import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class SaveRateClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminalRateActivity activity;

    @Override
    public Unit invoke(Object obj) {
        submitRates((Button) obj);
        return Unit.INSTANCE;
    }

    public final void submitRates(Button button) {
        List<DeviceRateResponse> rateList = this.activity.getRateList();
        // A null or empty rate list makes the click do nothing, with no toast.
        if (rateList == null || rateList.isEmpty()) {
            return;
        }
        for (DeviceRateResponse deviceRateResponse : this.activity.getRateList()) {
            String defaultValue = deviceRateResponse.getDefaultValue();
            // Checking stops at the first blank rate and names it in a warning toast. Later rates
            // are not checked and no request is sent.
            if (defaultValue == null || StringsKt.isBlank(defaultValue)) {
                ViewUtilsKt.showToastWithDuration("请输入" + deviceRateResponse.getName(), CustomToast.WARNING);
                return;
            }
        }
        Iterable<DeviceInfoResponse> deviceInfoList = this.activity.getDeviceInfoList();
        // The initial capacity is the list's size when it is a Collection, and 10 otherwise.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deviceInfoList, 10));
        for (DeviceInfoResponse deviceNo : deviceInfoList) {
            arrayList.add(deviceNo.getDeviceNo());
        }
        LoginExpandInfoBean info;
        // The third argument is the session's business id only for a business role with session
        // info present; in every other case null is sent.
        this.activity.getViewModel().updateDevice(new UpdateDeviceRequest(arrayList, this.activity.getRateList(), !SessionKt.isBusinessRole() ? null : (info = UserSession.INSTANCE.getInfo()) != null ? info.getBusinessId() : null), new RateSavedHandler(this));
    }

    public SaveRateClickHandler(TerminalRateActivity terminalRateActivity) {
        super(1);
        this.activity = terminalRateActivity;
    }
}
