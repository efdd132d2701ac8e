/*
 * Supplies CustomTabEntity with a fixed title and no icons, so a tab layout shows the title alone.
 */
package app.filter.dialog;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout.
 */
public final class TabItem implements CustomTabEntity {
    public final String title;

    public TabItem(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // 0 is not a valid Android resource id, so both icon getters name no icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
