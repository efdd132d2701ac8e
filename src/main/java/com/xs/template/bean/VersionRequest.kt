/*
 * Holds the three nullable strings of a version request, compared by value.
 */
package com.xs.template.bean

data class VersionRequest(
    val version: String?,
    val phoneType: String?,
    val apkSecretKey:String?
)
