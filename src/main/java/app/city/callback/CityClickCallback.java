/*
 * Receives the CityInfo chosen from a city list.
 */
package app.city.callback;

import app.city.model.CityInfo;

public interface CityClickCallback {
    public void onCitySelected(CityInfo item);
}
