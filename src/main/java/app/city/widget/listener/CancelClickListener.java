/*
 * Cancel-button click handler that tells the view's selection listener the picker was dismissed;
 * it does nothing if no listener is registered.
 */
package app.city.widget.listener;

import android.view.View;

import com.xs.widget.view.CitySelectView;

public class CancelClickListener implements View.OnClickListener {
    public final CitySelectView citySelectView;
    public CancelClickListener(CitySelectView citySelectView) {
        this.citySelectView = citySelectView;
    }
    @Override
    public void onClick(View v) {
        if (CitySelectView.getSelectListener(this.citySelectView) != null) {
            CitySelectView.getSelectListener(this.citySelectView).onSelectCancelled();
        }
    }
}
