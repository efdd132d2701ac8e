/*
 * Holds the parameters of one paged data query. There are four fixed values and one optional
 * businessUserId. Every field is final and set once in a constructor, so a changed query needs a
 * new instance.
 */
package com.dalbero.zhy.bean.terminal;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QueryPageDataRequest {
    public final String loginAgentId;//归属机构
    public final String deviceNo;

    public final String devNo;//设备编号

    public final String policyId;
    // 以上为固定参数


    //以下根据需要添加，如果没有不用传
    public final String businessUserId;

    /**
     * No argument is checked, so a null stays null and is returned as is by its getter.
     */
    public QueryPageDataRequest(String loginAgentId, String deviceNo, String devNo, String policyId,
            String businessUserId) {
        this.loginAgentId = loginAgentId;
        this.deviceNo = deviceNo;
        this.devNo = devNo;
        this.policyId = policyId;
        this.businessUserId = businessUserId;
    }

    /**
     * Bit 0x10 of defaultsMask, the fifth parameter, means businessUserId was omitted and becomes
     * null. For example, mask 0x10 with "u1" stores null, while mask 0 keeps "u1". The other four
     * values always pass through unchanged.
     */
    public QueryPageDataRequest(String loginAgentId, String deviceNo, String devNo, String policyId,
            String businessUserId, int defaultsMask, DefaultConstructorMarker marker) {
        this(loginAgentId, deviceNo, devNo, policyId, (defaultsMask & 0x10) != 0 ? null : businessUserId);
    }

    public final String getLoginAgentId() {
        return loginAgentId;
    }

    public final String getDeviceNo() {
        return deviceNo;
    }

    public final String getDevNo() {
        return devNo;
    }

    public final String getPolicyId() {
        return policyId;
    }

    public final String getBusinessUserId() {
        return businessUserId;
    }
}
