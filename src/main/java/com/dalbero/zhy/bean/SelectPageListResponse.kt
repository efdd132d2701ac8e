/*
 * Pairs an Int total with possibly-null row entries; rows defaults to an empty list when omitted.
 */
package com.dalbero.zhy.bean

data class SelectPageListResponse(val total:Int, val rows:List<SelectPageListBean?> = arrayListOf())
