/*
 * Reacts to a tab click in SelectAddressPop. Tabs 0 and 1 are ignored when province or city
 * selection is disabled; otherwise the pager moves to the tapped page and the tab titles are
 * rewritten. Titles come from the popup's province, city, county and town fields: each chosen
 * level contributes its name. The next level, when hasCounty or hasTown says it exists, gets
 * defaultText as a placeholder. The array reflects what has been chosen, not the tapped position,
 * so going back to an earlier tab keeps the later levels' names.
 */
package app.address.view;

import android.view.View;

import app.address.listener.OnTabClickListener;

import com.talnevel.utilslib.widget.selAddress.view.SelectAddressPop;

public class TabSwitchListener implements OnTabClickListener {

    public final SelectAddressPop pop;

    public TabSwitchListener(SelectAddressPop pop) {
        this.pop = pop;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Returning here leaves both the pager page and the titles unchanged.
        if (position == 0 && !pop.isSelectProvinceEnable()) {
            //省不可选
            return;
        }
        if (position == 1 && !pop.isSelectCityEnable()) {
            //市不可选
            return;
        }
        pop.viewPager.setCurrentItem(position);
        // For any position outside 0 to 3 the switch takes the default branch, so results stays
        // null and null is what setTabsText receives.
        String[] results = null;
        switch (position) {
            // Checks from the deepest level upward. For example, with province and city chosen,
            // county null and hasCounty true, the titles are {province, city, defaultText}, which
            // gives three tabs.
            case 0:
                if (pop.town != null) {
                    //镇已被选中时，显示完整的四级地址
                    results = new String[]{
                            pop.province.getName(), pop.city.getName(), pop.county.getName(), pop.town.getName()
                    };
                } else if (pop.county != null) {
                    if (pop.hasTown) {
                        results = new String[]{
                                pop.province.getName(), pop.city.getName(), pop.county.getName(), pop.defaultText
                        };
                    } else {
                        results = new String[]{
                                pop.province.getName(), pop.city.getName(), pop.county.getName()
                        };
                    }
                } else if (pop.city != null) {
                    if (pop.hasCounty) {
                        results = new String[]{
                                pop.province.getName(), pop.city.getName(), pop.defaultText
                        };
                    } else {
                        results = new String[]{
                                pop.province.getName(), pop.city.getName()
                        };
                    }
                } else if (pop.province != null) {
                    // With only a province chosen, a city placeholder is always added; no flag is
                    // checked for the city level.
                    results = new String[]{
                            pop.province.getName(), pop.defaultText
                    };
                } else {
                    // With nothing chosen, the strip shows a single placeholder tab.
                    results = new String[]{
                            pop.defaultText
                    };
                }

                break;
            // Uses the same ladder as position 0, except the final branch reads province's name
            // directly, so reaching tab 1 presumes a province has been chosen.
            case 1:
                if (pop.town != null) {
                    //镇已被选中时，显示完整的四级地址
                    results = new String[]{
                            pop.province.getName(), pop.city.getName(), pop.county.getName(), pop.town.getName()
                    };
                } else if (pop.county != null) {
                    if (pop.hasTown) {
                        results = new String[]{
                                pop.province.getName(), pop.city.getName(), pop.county.getName(), pop.defaultText
                        };
                    } else {
                        results = new String[]{
                                pop.province.getName(), pop.city.getName(), pop.county.getName()
                        };
                    }
                } else if (pop.city != null) {
                    if (pop.hasCounty) {
                        results = new String[]{
                                pop.province.getName(), pop.city.getName(), pop.defaultText
                        };
                    } else {
                        results = new String[]{
                                pop.province.getName(), pop.city.getName()
                        };
                    }
                } else {
                    results = new String[]{
                            pop.province.getName(), pop.defaultText
                    };
                }

                break;
            // When county is null, the city field itself is not checked; hasCounty alone decides
            // whether a placeholder follows the city name, and province and city are both read as
            // set.
            case 2:
                if (pop.town != null) {
                    //镇已被选中时，显示完整的四级地址
                    results = new String[]{
                            pop.province.getName(), pop.city.getName(), pop.county.getName(), pop.town.getName()
                    };
                } else if (pop.county != null) {
                    if (pop.hasTown) {
                        results = new String[]{
                                pop.province.getName(), pop.city.getName(), pop.county.getName(), pop.defaultText
                        };
                    } else {
                        results = new String[]{
                                pop.province.getName(), pop.city.getName(), pop.county.getName()
                        };
                    }
                } else if (pop.hasCounty) {
                    results = new String[]{
                            pop.province.getName(), pop.city.getName(), pop.defaultText
                    };
                } else {
                    results = new String[]{
                            pop.province.getName(), pop.city.getName()
                    };
                }

                break;
            case 3:
                // Always produces four titles, with defaultText standing in for the town when none
                // has been picked.
                if (pop.town != null) {
                    results = new String[]{
                            pop.province.getName(), pop.city.getName(), pop.county.getName(), pop.town.getName()
                    };
                } else {
                    results = new String[]{
                            pop.province.getName(), pop.city.getName(), pop.county.getName(), pop.defaultText
                    };
                }

                break;
            default:
                break;
        }
        pop.pagerTab.setTabsText(results);
        pop.pagerTab.setCurrentPosition(position);
    }
}
