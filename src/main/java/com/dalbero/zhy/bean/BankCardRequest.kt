/*
 * Wraps a single nullable image path for a bank card request.
 */
package com.dalbero.zhy.bean

data class BankCardRequest(val imagePath: String?)
