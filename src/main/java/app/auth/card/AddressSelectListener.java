/*
 * Handles the user's pick in the address picker for the first authentication screen. Each picked
 * level is stored in the activity's model, the province, city and county codes are joined into one
 * area code, and a readable area label is written to the screen. The refresh step on the activity
 * runs last, after every model value and the label are set.
 */
package app.auth.card;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.address.model.AddressItem;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.auth.AuthActivity;
import com.talnevel.utilslib.widget.selAddress.view.SelectAddressPop;

import kotlin.jvm.internal.Intrinsics;

public final class AddressSelectListener implements SelectAddressPop.OnAddressSelectedListener {
    /**
     * The activity whose model, views and refresh step are updated. It is reached through its
     * static helpers rather than instance calls.
     */
    public final AuthActivity outer;

    public AddressSelectListener(AuthActivity AuthActivity) {
        this.outer = AuthActivity;
    }

    /**
     * Province, city and county must be non-null, or the null checks throw before the area code is
     * written. Town may be null. All four LiveData values are set before the null checks run.
     */
    public final void onAddressSelected(AddressItem _province, AddressItem _city, AddressItem _county, AddressItem _town) {
        AuthActivity.getBasisModel(this.outer).getProvince().setValue(_province);
        AuthActivity.getBasisModel(this.outer).getCity().setValue(_city);
        AuthActivity.getBasisModel(this.outer).getCounty().setValue(_county);
        AuthActivity.getBasisModel(this.outer).getTown().setValue(_town);
        // The area code holds three codes only, and the town code is never included. For example,
        // codes P, C and K become "P,C,K".
        MutableLiveData areaCodeData = AuthActivity.getBasisModel(this.outer).getAreaCode();
        Intrinsics.checkNotNullExpressionValue(_province, "_province");
        String provinceCode = _province.getCode();
        Intrinsics.checkNotNullExpressionValue(_city, "_city");
        String cityCode = _city.getCode();
        Intrinsics.checkNotNullExpressionValue(_county, "_county");
        areaCodeData.setValue(provinceCode + "," + cityCode + "," + _county.getCode());
        String areaText;
        // With no town, the names are separated by spaces, as in "A B C". With a town, the four
        // names are joined with no separator, as in "ABCD".
        if (_town == null) {
            areaText = _province.getName() + " " + _city.getName() + " " + _county.getName();
        } else {
            areaText = _province.getName() + _city.getName() + _county.getName() + _town.getName();
        }

        TextView areaView = (TextView)this.outer.findViewById(R.id.tvIdArea);
        Intrinsics.checkNotNullExpressionValue(areaView, "");
        areaView.setText((CharSequence)areaText);
        AuthActivity.invokeRefreshBtn(this.outer);
    }
}
