/*
 * Forwards a location-retry request from the list to the view's location listener, reading it at
 * retry time so a listener set later is still used.
 */
package app.city.widget.listener;

import app.city.callback.LocationRetryCallback;

import com.xs.widget.view.CitySelectView;

public class CityClearCallback implements LocationRetryCallback {
    public final CitySelectView citySelectView;
    public CityClearCallback(CitySelectView citySelectView) {
        this.citySelectView = citySelectView;
    }
    @Override
    public void onRetryLocation() {
        if (CitySelectView.getLocationListener(this.citySelectView) != null) {
            CitySelectView.getLocationListener(this.citySelectView).onRetryLocation();
        }
    }
}
