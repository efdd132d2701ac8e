/*
 * Pairs a nullable title with a nullable Int icon for one home feature entry.
 */
package com.dalbero.zhy.bean

data class HomeFeatureBean(val title: String?,val icon: Int?)
