package com.xs.template.bean

/**
 * The envelope of every reply: {"code", "message", "data"}; code "200" is success.
 */
data class CommonResponseV1<T>(val data: T?, val code: String?, val message: String?) {
    fun isSuccess(): Boolean = code == "200"
}
