/*
 * Holds one account entry as read-only nullable fields, a plain data holder with no behaviour.
 */
package com.dalbero.zhy.bean

/**
 * All fifteen properties are nullable, so callers must handle absent values; equals, hashCode and
 * copy use every field, and selected has three states: null, true and false.
 */
data class SwitchAccountSalesmanBean(val id: String?,
                                     val agentId: String?,
                                     val phone: String?,
                                     val userName: String?,
                                     val custId: String?,
                                     val agentName: String?,
                                     val agentNo: String?,
                                     val selected: Boolean?,
                                     val productName: String?,
                                     val orgType: String?,
                                     val brandName: String?,
                                     val brandId: String?,
                                     val businessId: String?,
                                     val businessNo: String?,
                                     val userId: String?)
