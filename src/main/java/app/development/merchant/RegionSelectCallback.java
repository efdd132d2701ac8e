/*
 * Receives a province, city, county and optional town from the address picker and stores all four
 * in the first form's view model. It also stores the first three codes as one comma-joined area
 * code. The names are shown in the area text view, and the form's button is refreshed.
 */
package app.development.merchant;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1;
import com.talnevel.utilslib.widget.selAddress.view.SelectAddressPop;

import app.address.model.AddressItem;

public final class RegionSelectCallback implements SelectAddressPop.OnAddressSelectedListener {
   public final OpenMerchantsFragment1 fragment;

   @Override
   public final void onAddressSelected(AddressItem province, AddressItem city, AddressItem county, AddressItem town) {
      OpenMerchantsFragment1.access$getBasisModel$p(this.fragment).getProvince().setValue(province);
      OpenMerchantsFragment1.access$getBasisModel$p(this.fragment).getCity().setValue(city);
      OpenMerchantsFragment1.access$getBasisModel$p(this.fragment).getCounty().setValue(county);
      OpenMerchantsFragment1.access$getBasisModel$p(this.fragment).getTown().setValue(town);
      MutableLiveData areaCodes = OpenMerchantsFragment1.access$getBasisModel$p(this.fragment).getAreaCode();
      // province, city and county must be non-null, since their codes and names are read with no
      // null check. Only town may be null.
      String provinceCode = province.getCode();
      String cityCode = city.getCode();
      String countyCode = county.getCode();
      // The town is left out of the code even when present. Example: codes 11, 1101 and 110101
      // give "11,1101,110101".
      areaCodes.setValue(provinceCode + "," + cityCode + "," + countyCode);
      String areaText;
      // Without a town, the three names are joined with single spaces. With a town, all four names
      // are joined with no separator.
      if (town == null) {
         areaText = province.getName() + " " + city.getName() + " " + county.getName();
      } else {
         areaText = province.getName() + city.getName() + county.getName() + town.getName();
      }

      TextView areaView = (TextView)this.fragment.getView().findViewById(R.id.tvIdArea);
      areaView.setText(areaText);
      this.fragment.refreshBtn();
   }

   public RegionSelectCallback(OpenMerchantsFragment1 fragment) {
      this.fragment = fragment;
   }
}
