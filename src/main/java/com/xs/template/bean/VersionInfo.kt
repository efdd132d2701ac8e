package com.xs.template.bean

/**
 * Holds mutable version details, and only the URL and the detail text may be null.
 */
data class VersionInfo(
	var downLoadUrl: String?,
	var state: String,
	var phoneVersion: String,
	var versionDetail: String?
)
