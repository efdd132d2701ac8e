/*
 * On click, takes the city at the captured position from the CityPicker's list and passes it to
 * the picker's city callback. Nothing happens when that callback is unset.
 */
package app.city.adapter;

import android.view.View;

import app.city.model.CityInfo;

public class CityPickClickListener implements View.OnClickListener {
    public final int position;
    public final CityPicker picker;

    public CityPickClickListener(CityPicker picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (CityPicker.getCityClickCallback(picker) != null) {
            CityPicker.getCityClickCallback(picker).onCitySelected((CityInfo) CityPicker.getCities(picker).get(position));
        }
    }
}
