/*
 * Same shape as HomeFeatureBean, a nullable title and Int icon, but a separate type.
 */
package com.dalbero.zhy.bean

data class HomeMaterialBean(val title: String?,val icon: Int?)
