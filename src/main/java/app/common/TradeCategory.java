/*
 * Two trade-detail tabs, each a Chinese label that getType returns, with a group index of 0 or 1.
 */
package app.common;

public enum TradeCategory {
    BASIC_INFORMATION("基本信息", 0),
    TRADING_INFORMATION("交易信息", 1);

    public final int group;

    public final String type;

    TradeCategory(String type, int group) {
        this.type = type;
        this.group = group;
    }

    public final String getType() {
        return this.type;
    }
}
