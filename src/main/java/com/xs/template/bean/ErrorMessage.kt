/*
 * A serializable error with a nullable, mutable code and content text.
 */
package com.xs.template.bean

import java.io.Serializable

data class ErrorMessage(
	var code:String?,
	var content:String?
):Serializable
