/*
 * Holds one bill type: its name, id and a nullable list of child types.
 */
package com.dalbero.zhy.bean

data class BillTypeBean(val name:String?,val id:String?,val list:MutableList<BillTypeChildBean>?):CustomBean()
