/*
 * Two merchant kinds, each holding a Chinese display title and the type code that getType returns.
 * The constructor takes the title before the type.
 */
package app.common;

public enum MerchantType {
    MERCHANTS("商户", "SHOP"),
    SERVICE_PROVIDERS("服务商", "AGENT");

    public final String type;

    public final String title;

    MerchantType(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
