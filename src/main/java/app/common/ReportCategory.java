/*
 * Four report labels, each tagged with group 0 or 1. BASIC_INFORMATION and MERCHANTS share group
 * 0, and EXPAND_DATA and SERVICE_PROVIDERS share group 1.
 */
package app.common;

public enum ReportCategory {
    BASIC_INFORMATION("基本信息", 0),
    EXPAND_DATA("拓展数据", 1),
    MERCHANTS("商户", 0),
    SERVICE_PROVIDERS("服务商", 1);

    public final int group;

    public final String type;

    ReportCategory(String type, int group) {
        this.type = type;
        this.group = group;
    }

    public final String getType() {
        return this.type;
    }
}
