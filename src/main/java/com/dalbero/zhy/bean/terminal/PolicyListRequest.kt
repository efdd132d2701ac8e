package com.dalbero.zhy.bean.terminal

//政策列表请求
data class PolicyListRequest(
    val parentAgentId: String?
)
