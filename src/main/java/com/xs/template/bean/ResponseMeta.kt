/*
 * A serializable response header: appKey and statusCode are required, while the other strings
 * default to empty.
 */
package com.xs.template.bean

import java.io.Serializable

data class ResponseMeta(
	val appKey: String,
	val accessToken:String = "",
	val username:String="",
	val transNonce:String="",
	val statusCode: Int
):Serializable
