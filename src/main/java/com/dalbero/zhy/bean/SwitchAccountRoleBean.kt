/*
 * Pairs two nullable lists whose contents stay mutable after construction.
 */
package com.dalbero.zhy.bean

data class SwitchAccountRoleBean(val custList: MutableList<SwitchAccountBean>?,
                                 val businessList: MutableList<SwitchAccountSalesmanBean>?)
