/*
 * Runnable that sets the given city list on the activity's citySelectView, passing null for the
 * other two data arguments.
 */
package app.card;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.card.SelfSelectCityActivity;
import com.xs.widget.view.CitySelectView;

import java.util.List;

public final class CitySelectViewUpdater implements Runnable {
    public final List cities;
    public final SelfSelectCityActivity activity;

    @Override
    public final void run() {
        CitySelectView view = (CitySelectView) activity.findViewById(R.id.citySelectView);
        // If the view is not found, the list is dropped and nothing happens.
        if (view != null) {
            view.setData(this.cities, null, null);
        }

    }

    public CitySelectViewUpdater(SelfSelectCityActivity activity, List cities) {
        this.activity = activity;
        this.cities = cities;
    }
}
