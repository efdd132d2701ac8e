package com.xs.template.bean

import app.common.log.RequestMetaFactory

/**
 * Default meta is built anew for each request; page stays null unless given.
 */
data class CommonRequest<T>(val meta: RequestMeta = RequestMetaFactory.INSTANCE.createRequestMeta("1001"),
		val data:T,
		val page:RequestPage? =null
) {
	/** The form Java callers use: a fresh meta, the body and the page. */
	constructor(data: T, page: RequestPage?) : this(RequestMetaFactory.INSTANCE.createRequestMeta("1001"), data, page)
}
