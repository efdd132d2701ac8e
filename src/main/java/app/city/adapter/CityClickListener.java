/*
 * Click handler for one adapter row. On click it looks up its captured position in the adapter's
 * list and hands that city to the adapter's callback. The callback is read at click time, and the
 * click does nothing when none is set.
 */
package app.city.adapter;

import android.view.View;

import app.city.model.CityInfo;

public class CityClickListener implements View.OnClickListener {
    public final int position;
    public final CityAdapter adapter;

    public CityClickListener(CityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (CityAdapter.getItemClickListener(adapter) != null) {
            CityAdapter.getItemClickListener(adapter).onCitySelected((CityInfo) CityAdapter.getCities(adapter).get(position));
        }
    }
}
