package com.xs.template.bean

/**
 * An empty body: the data of a request that sends none, or of a reply that carries none.
 */
class CommonBlankRequest
