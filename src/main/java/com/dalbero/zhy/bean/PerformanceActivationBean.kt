/*
 * Holds a name together with a deposit and a count, both kept as nullable strings.
 */
package com.dalbero.zhy.bean

data class PerformanceActivationBean(val name:String?,val deposit:String?,val count:String?)
