/*
 * A response that holds one nullable image path.
 */
package com.dalbero.zhy.bean

data class RecognizePicResponse(
    val imagePath: String?
)
