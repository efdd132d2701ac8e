/*
 * Search callback that calls SelfSelectCityActivity.selectBankOrBranch with the captured province
 * and city ids, the current bank string, the searched text and a false flag.
 */
package app.card;

import com.dalbero.zhy.ui.card.SelfSelectCityActivity;

import app.city.callback.SearchCallback;
import kotlin.jvm.internal.Ref;

public final class CityPickedHandler implements SearchCallback {
    public final int provinceId;
    public final int cityId;
    public final Ref.ObjectRef bankRef;
    public final SelfSelectCityActivity activity;

    @Override
    public final void onSearch(String it) {
        SelfSelectCityActivity host = activity;
        int province = provinceId;
        int city = cityId;
        // The bank is read from the ObjectRef when the callback fires, not at construction, so
        // later assignments to the shared reference are picked up.
        String bank = (String) bankRef.element;
        SelfSelectCityActivity.selectBankOrBranch(host, province, city, bank, it, false);
    }

    public CityPickedHandler(SelfSelectCityActivity activity, int provinceId, int cityId, Ref.ObjectRef bankRef) {
        this.activity = activity;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.bankRef = bankRef;
    }
}
