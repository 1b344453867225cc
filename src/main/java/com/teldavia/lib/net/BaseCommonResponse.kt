/*
 * Generic response envelope whose code, message and payload are all nullable, with data defaulting
 * to null.
 */
package com.teldavia.lib.net

data class BaseCommonResponse(val code: Int?, val msg: String?, val data: Any? = null)
