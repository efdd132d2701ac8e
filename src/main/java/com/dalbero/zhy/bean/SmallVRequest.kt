package com.dalbero.zhy.bean

import java.io.Serializable

//请求数据
data class SmallVRequest(
    var xxx : String? = null,

): Serializable
