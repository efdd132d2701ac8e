package com.dalbero.zhy.bean

// 分配策略
data class AllocationPolicyBean(
    val icon: Int,
    val a: String?,
    val b: String?
)
