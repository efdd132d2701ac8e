/*
 * Relays a city selection to the CityPicker's own city callback. It reads that callback at
 * selection time and drops the selection when none is set.
 */
package app.city.adapter;

import app.city.callback.CityClickCallback;
import app.city.model.CityInfo;

public class CityItemClickForwarder implements CityClickCallback {
    public final CityPicker picker;

    public CityItemClickForwarder(CityPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onCitySelected(CityInfo item) {
        if (CityPicker.getCityClickCallback(picker) != null) {
            CityPicker.getCityClickCallback(picker).onCitySelected(item);
        }
    }
}
