/*
 * Pairs an ID card image reference with its type; both nullable.
 */
package com.dalbero.zhy.bean

data class IdCardRequest(
    val imageFile: String?, // 身份证照片
    val idCardType: String?, // 身份证类型
)
