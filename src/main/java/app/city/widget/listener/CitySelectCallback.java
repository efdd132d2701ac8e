/*
 * Turns a clicked city into a BankInfo and hands it to the view's selection listener.
 */
package app.city.widget.listener;

import app.city.callback.CityClickCallback;
import app.city.model.BankInfo;
import app.city.model.CityInfo;

import com.xs.widget.view.CitySelectView;

public class CitySelectCallback implements CityClickCallback {
    public final CitySelectView citySelectView;
    public CitySelectCallback(CitySelectView citySelectView) {
        this.citySelectView = citySelectView;
    }
    @Override
    public void onCitySelected(CityInfo city) {
        if (CitySelectView.getSelectListener(this.citySelectView) != null) {
            // Built only when a listener exists; the city name goes into bankName and the three
            // bank fields are copied unchanged.
            BankInfo bankInfo = new BankInfo(city.getCityName(),city.bankNo,city.bankCode,city.parentBankNo);
            CitySelectView.getSelectListener(this.citySelectView).onBankSelected(bankInfo);
        }
    }
}
