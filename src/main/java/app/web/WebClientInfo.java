/*
 * Client description that JsBridge.getClientInfo places as the data of a WebBaseBean: version,
 * type, name, device id and extra app info. Instances are compared and hashed by all five values.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;

public final class WebClientInfo {

    public final String clientVersion;
    public final String clientType;
    public final String clientName;
    public final String uuid;
    /**
     * Gson with default settings writes these under their field names, so the page sees appInfo,
     * not XAppInfo.
     */
    public final String appInfo;

    public WebClientInfo(String clientVersion, String clientType, String clientName, String uuid, String appInfo) {
        super();
        Intrinsics.checkParameterIsNotNull(clientVersion, "clientVersion");
        Intrinsics.checkParameterIsNotNull(clientType, "clientType");
        Intrinsics.checkParameterIsNotNull(clientName, "clientName");
        Intrinsics.checkParameterIsNotNull(uuid, "uuid");
        // The check reports this parameter under the name XAppInfo, matching the label toString
        // uses, while the field itself is appInfo.
        Intrinsics.checkParameterIsNotNull(appInfo, "XAppInfo");
        this.clientVersion = clientVersion;
        this.clientType = clientType;
        this.clientName = clientName;
        this.uuid = uuid;
        this.appInfo = appInfo;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true.
        if (this != other) {
            if (other instanceof WebClientInfo) {
                WebClientInfo info = (WebClientInfo)other;
                if (Intrinsics.areEqual(this.clientVersion, info.clientVersion) && Intrinsics.areEqual(this.clientType, info.clientType) && Intrinsics.areEqual(this.clientName, info.clientName) && Intrinsics.areEqual(this.uuid, info.uuid) && Intrinsics.areEqual(this.appInfo, info.appInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.clientVersion;
        // Each field adds to the running hash, which is then multiplied by 31. With five fields,
        // clientVersion's hash is multiplied by 31 four times; null fields count as 0.
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.clientType;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientName;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.uuid;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.appInfo;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WebClientInfo(clientVersion=" + this.clientVersion + ", clientType=" + this.clientType + ", clientName=" + this.clientName + ", uuid=" + this.uuid + ", XAppInfo=" + this.appInfo + ")";
    }
}
