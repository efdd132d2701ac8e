/*
 * An event carrying a code, optional message and payload through LiveEventBus.
 */
package com.xs.template.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class CommonBusEvent(val code: String?,val msg:String? = null, val obj:Any? = null ): LiveEvent
