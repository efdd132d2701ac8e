package com.xs.template.bean

import app.common.log.RequestMetaFactory

/**
 * Default meta is built anew for each request; page stays null unless given.
 */
data class CommonRequest<T>(val meta: RequestMeta = RequestMetaFactory.createRequestMeta("1001"),
		val data:T,
		val page:RequestPage? =null
)
