/*
 * Carries one account entry as read-only nullable fields, with no logic of its own.
 */
package com.dalbero.zhy.bean

/**
 * As a data class, equals, hashCode and copy use all thirteen fields, and selected is Boolean?, so
 * null stays distinct from false.
 */
data class SwitchAccountChildBean(val checkStatus: String?,
                                  val selected: Boolean?,
                                  val agentId: String?,
                                  val agentName: String?,
                                  val agentNo: String?,
                                  val orgType: String?,
                                  val mobile: String?,
                                  val phone: String?,
                                  val productName: String?,
                                  val productId: String?,
                                  val auditStatus: String?,
                                  val custId: String?,
                                  val brandName: String?)
