package com.dalbero.zhy.bean

import java.io.Serializable

/**
 * Implements Serializable, so every field must stay serializable; title and content may be null.
 */
data class CustomResultBean(
    val isSucceed: Boolean = false,//结果  成功或失败
    val title: String?,//标题栏
    val content: String?//提示文本
) : Serializable
