/*
 * Carries one advertisement's image link, name, jump settings and top-tab title; implementing
 * Serializable lets it pass through Java object serialization.
 */
package com.dalbero.zhy.bean

import java.io.Serializable

data class AdvertisingBean(

    /**
     * 广告图链接
     */
    val advertisementImgUrl: String?,
    /**
     * 跳转类型
     */
    val jumpType: String?,
    val jumpInfo: String?,
    /**
     * 广告名称
     */
    val advertisementName: String?,
    val primordialTopTabState: String?,
    /**
     * 顶部tab标题
     */
    val topTabStateName: String?,
    val advertisementInfoId: String?
) : Serializable
