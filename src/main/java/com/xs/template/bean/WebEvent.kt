package com.xs.template.bean

/**
 * 自定义WebEvent
 */
data class WebEvent (val code:Int,val data:String="")
