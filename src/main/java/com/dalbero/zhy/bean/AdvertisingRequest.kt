/*
 * Holds a nullable product type and advertising space, both optional.
 */
package com.dalbero.zhy.bean

data class AdvertisingRequest(
    val productType: String?,
    val advertisingSpace: String?//代表广告位
)
