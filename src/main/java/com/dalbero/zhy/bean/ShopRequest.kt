/*
 * Bundles three nullable strings; none has a default, so every constructor call must pass all
 * three.
 */
package com.dalbero.zhy.bean

data class ShopRequest(
    val agentId: String?,
    val queryParam: String?,
    val businessId: String?
)
