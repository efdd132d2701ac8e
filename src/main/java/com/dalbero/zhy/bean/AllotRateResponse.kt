/*
 * Immutable non-null name and msg pair, Serializable for Java serialization.
 */
package com.dalbero.zhy.bean

import java.io.Serializable

data class AllotRateResponse(val name: String, val msg: String): Serializable {

}
