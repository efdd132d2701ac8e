/*
 * A request that wraps one nullable string of Base64 upload data.
 */
package com.dalbero.zhy.bean

data class RecognizePicRequest(
    val uploadBase64Data: String?
)
