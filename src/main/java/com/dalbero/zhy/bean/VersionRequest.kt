/*
 * Carries version-check parameters; only version lacks a default, channel defaults to null.
 */
package com.dalbero.zhy.bean

data class VersionRequest(
    /*版本号*/
    val version: String?,
    /**渠道号*/
    val channel: String? = null,
    /**应用id*/
    val appId: String? = "1",
    /**手机机型*/
    val phoneType: String? = "1",
    /**手机型号*/
    val odName: String? = "2",
)
