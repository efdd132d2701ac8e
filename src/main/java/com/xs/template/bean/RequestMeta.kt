/*
 * Metadata sent with each request, in which only appKey has no default.
 */
package com.xs.template.bean

import app.config.AppConfig

/**
 * The accessToken default is read from AppConfig whenever an instance is built.
 */
data class RequestMeta(
	val appKey: String,
	val accessToken:String=AppConfig.INSTANCE.accessToken,
	val clientName: String = "android",
	val clientVersion: String = "unknown",
	val transCode: String = "",
	val transDate: String = "",
	val transNonce: String = "",
	val clientType:String=""
)
