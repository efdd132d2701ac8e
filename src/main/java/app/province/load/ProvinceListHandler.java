/*
 * Turns a loaded list of ProvinceBean into AddressItem entries of code and name and hands them to
 * an AddressCallback's onSuccess; the generic invoke casts its argument to that list type before
 * delegating.
 */
package app.province.load;

import app.address.model.AddressCallback;
import app.address.model.AddressItem;

import com.dalbero.zhy.bean.ProvinceBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ProvinceListHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddressCallback callback;

    public ProvinceListHandler(AddressCallback callback) {
        super(1);
        this.callback = callback;
    }

    public final void invoke(List<ProvinceBean> data) {
        // A null or empty list still reports success with an empty list, so a non-null callback
        // hears back either way; a null callback is skipped in both branches.
        if (data != null && !data.isEmpty()) {
            ArrayList<AddressItem> newData = new ArrayList<>();
            for (ProvinceBean it : data) {
                // Input order is kept, and each element must be non-null or getCode throws.
                newData.add(new AddressItem(it.getCode(), it.getName()));
            }
            if (callback != null) {
                callback.onSuccess(newData);
            }
        } else {
            if (callback != null) {
                callback.onSuccess(new ArrayList<AddressItem>());
            }
        }
    }

    @Override
    public Unit invoke(Object o) {
        invoke((List<ProvinceBean>) o);
        return Unit.INSTANCE;
    }
}
