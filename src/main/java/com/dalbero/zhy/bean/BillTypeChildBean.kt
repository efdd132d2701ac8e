/*
 * Holds one child bill type; idSec defaults to null when omitted.
 */
package com.dalbero.zhy.bean

data class BillTypeChildBean(val name:String?,val id:String?,val idSec:String?=null):CustomBean()
