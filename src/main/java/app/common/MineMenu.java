/*
 * Entries of the profile menu, each with a display title, a drawable icon and a content string.
 * Only the customer-service entry carries content: a phone string read from the app's resources.
 * The other three get an empty string through the defaults constructor.
 */
package app.common;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.App;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MineMenu {
    MY_POLICY("我的政策", R.drawable.mine_policy, null, 4, null),
    MY_BANK_CARD("我的银行卡", R.drawable.mine_bank_card, null, 4, null),
    MY_POWER_ATTORNEY("授权书", R.drawable.mine_power_attorney, null, 4, null),
    /**
     * Evaluated when MineMenu is first initialized, so App's instance must already exist at that
     * point or initialization fails.
     */
    MY_CUSTOMER_SERVICE("联系客服", R.drawable.mine_customer_service, App.Companion.getInstance().getString(R.string.customer_service_phone));

    public final String content;

    public final int icon;

    public final String title;

    MineMenu(String title, int icon, String content) {
        this.title = title;
        this.icon = icon;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Bit 4 in defaultsMask replaces content with "", so entries passing null receive an empty
     * string instead. The marker argument is ignored.
     */
    MineMenu(String title, int icon, String content, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(title, icon, (defaultsMask & 4) != 0 ? "" : content);
    }
}
