package com.dalbero.zhy.bean

/**
 * defaultType is a String, so compare it with "0" or "1" rather than numbers.
 */
data class SelectPageListBean(val id:String?, // ID
val createTime:String?, // 创建时间
val name:String?, // 名称
val defaultType:String?, // 是否默认 0否 1是
)
