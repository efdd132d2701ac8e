/*
 * Gathers the fields for adding a shop, with settlement card and image list nested; every property
 * defaults to null, so callers can fill it step by step.
 */
package com.dalbero.zhy.bean

data class AddShopRequest(
    var shopType: String? = null,
    var agentId: String? = null,
    var legalName: String? = null,
    var certNo: String? = null,
    var certValidStart: String? = null,
    var certValidEnd: String? = null,
    var legalAddress: String? = null,
    var bizDistrict: String? = null,
    var settlementInfo: ShopCardRequest? = null,
    var imageInfos: List<ShopPicRequest>? = null
)
