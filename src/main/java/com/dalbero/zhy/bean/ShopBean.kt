/*
 * A paged shop list: the total count plus nullable, mutable rows of ShopChildBean.
 */
package com.dalbero.zhy.bean

data class ShopBean(val total: Int?, val rows: MutableList<ShopChildBean>?)
