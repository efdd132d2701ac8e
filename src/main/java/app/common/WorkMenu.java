package app.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum WorkMenu {
    /**
     * Every constant passes mask 4, so each content falls back to the empty string.
     */
    DEVELOPMENT_TEAM("发展团队", 2131165443, null, 4, null),
    DEVELOPMENT_MERCHANTS("发展商户", 2131165442, null, 4, null),
    TERMINAL_MANAGEMENT("终端管理", 2131165448, null, 4, null),
    MANAGEMENT_MERCHANTS("管理商户", 2131165444, null, 4, null),
    POLICY_ACTIVITIES("政策活动", 2131165446, null, 4, null),
    TRADING_QUERY("交易查询", 2131165451, null, 4, null),
    WHITE_LIST("白名单", 2131165452, null, 4, null),
    SALESMAN("我的业务员", 2131165445, null, 4, null);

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
     * Bit 4 in defaultsMask means content was omitted; it then becomes the empty string.
     */
    WorkMenu(String title, int icon, String content, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(title, icon, (defaultsMask & 4) != 0 ? "" : content);
    }
}
