/*
 * Handles a tap on the location retry view. It first sets the holder's retry text to the
 * str_is_location string, then asks the picker's retry callback, if one is set, to retry.
 */
package app.city.adapter;

import android.view.View;

import com.dalbero.zhy.R;

public class LocationRetryClickListener implements View.OnClickListener {
    public final CityPicker.LocationViewHolder holder;
    public final CityPicker picker;

    public LocationRetryClickListener(CityPicker picker, CityPicker.LocationViewHolder holder) {
        this.picker = picker;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The text is changed before the null check, so it updates even when no retry callback is
        // registered.
        holder.tv_retry_location.setText(CityPicker.getContext(picker).getResources().getString(R.string.str_is_location));
        if (CityPicker.getRetryCallback(picker) != null) {
            CityPicker.getRetryCallback(picker).onRetryLocation();
        }
    }
}
