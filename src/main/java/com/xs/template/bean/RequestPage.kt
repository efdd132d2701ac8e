/*
 * Holds the page number and row count for a paged request.
 */
package com.xs.template.bean

data class RequestPage(
	val page: Int,
	val rows: Int
)
