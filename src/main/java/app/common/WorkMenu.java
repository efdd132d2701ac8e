/*
 * Entries of the work menu, each a Chinese display title with a drawable icon. Every entry is
 * built through the defaults constructor with bit 4 set, so content is always an empty string.
 * content is reachable only through its public field, because no getter is declared for it.
 */
package app.common;

import com.dalbero.zhy.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum WorkMenu {
    DEVELOPMENT_TEAM("发展团队", R.drawable.work_development_team, null, 4, null),
    DEVELOPMENT_MERCHANTS("发展商户", R.drawable.work_development_merchants, null, 4, null),
    TERMINAL_MANAGEMENT("终端管理", R.drawable.work_terminal_management, null, 4, null),
    MANAGEMENT_MERCHANTS("管理商户", R.drawable.work_management_merchants, null, 4, null),
    POLICY_ACTIVITIES("政策活动", R.drawable.work_policy_activities, null, 4, null),
    TRADING_QUERY("交易查询", R.drawable.work_trading_query, null, 4, null),
    WHITE_LIST("白名单", R.drawable.work_white_list, null, 4, null),
    SALESMAN("我的业务员", R.drawable.work_salesman, null, 4, null);

    public final String content;

    public final int icon;

    public final String title;

    WorkMenu(String title, int icon, String content) {
        this.title = title;
        this.icon = icon;
        this.content = content;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Bit 4 in defaultsMask swaps the passed content for "". No other bits are examined, and the
     * marker argument is unused.
     */
    WorkMenu(String title, int icon, String content, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(title, icon, (defaultsMask & 4) != 0 ? "" : content);
    }
}
