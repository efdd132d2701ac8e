package com.dalbero.zhy.bean

/**
 * Every field may be null, so check each one before display or validation.
 */
data class IdCardBean(
    val name: String?, // 姓名
    val idNumber: String?, // 身份证号
    val validity: String?, // 有效期
    val imageUrl: String?, // 身份证照片
)
