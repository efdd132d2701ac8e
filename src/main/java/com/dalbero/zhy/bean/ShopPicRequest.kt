/*
 * Pairs an image type with a path; both default to null and stay mutable.
 */
package com.dalbero.zhy.bean

data class ShopPicRequest(
    var imageType: String? = null,
    var imagePath: String? = null
)
