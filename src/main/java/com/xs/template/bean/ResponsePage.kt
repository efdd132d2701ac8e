/*
 * Holds the serializable paging totals that a response reports back to the caller.
 */
package com.xs.template.bean

import java.io.Serializable

data class ResponsePage(
	val pageNumber:Int,
	val pageSize:Int,
	val totalPages:Int,
	val totalElements:Int
):Serializable
