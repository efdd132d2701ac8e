/*
 * Three nullable shop identifiers: shopId, shopNo and devNo.
 */
package com.dalbero.zhy.bean

data class ShopCardBean(val shopId: String?,val shopNo: String?,val devNo: String?)
