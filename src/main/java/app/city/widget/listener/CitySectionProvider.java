/*
 * Supplies the header decoration with each row's group id and visible section title, read from the
 * view's current city list by adapter position.
 */
package app.city.widget.listener;

import app.city.decoration.GroupHeaderDecoration;
import app.city.model.CityInfo;

import com.xs.widget.view.CitySelectView;

public class CitySectionProvider implements GroupHeaderDecoration.GroupCallback {
    public final CitySelectView citySelectView;
    public CitySectionProvider(CitySelectView citySelectView) {
        this.citySelectView = citySelectView;
    }
    @Override
    public String getGroupId(int position) {
        // Position must be a valid index into the current list, otherwise get throws.
        return CitySelectView.getCityList(this.citySelectView).get(position).getGroupId();
    }

    @Override
    public String getGroupTitle(int position) {
        CityInfo info = CitySelectView.getCityList(this.citySelectView).get(position);

        String groupTitle;
        //类型1、2直接显示pinyin字段
        if (info.getType() == 1 || info.getType() == 2) {
            groupTitle = info.getPinyin();
        } else {
            // Example: group id "b" becomes header "B"; a null group id here throws.
            groupTitle = info.getGroupId().toUpperCase();
        }
        return groupTitle;
    }
}
