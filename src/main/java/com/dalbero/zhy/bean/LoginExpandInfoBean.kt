/*
 * Holds fourteen nullable strings of extra login data; unlike the other beans here, every field is
 * a var, so any holder can change it after construction.
 */
package com.dalbero.zhy.bean

data class LoginExpandInfoBean(
    var checkStatus: String?,
    var agentId: String?,
    var agentName: String?,
    var agentNo: String?,
    var custId: String?,
    var userType: String?,
    var orgType: String?,
    var auditStatus: String?,
    var businessId: String?,
    var userName: String?,
    var productName: String?,
    var brandId: String?,
    var brandName: String?,
    var businessNo: String?
)
