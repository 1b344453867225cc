package com.teldavia.advertising.data

/**
 * Response of the key-behaviour upload: code 0 is success, data carries the server's ad switch.
 */
data class KeyBehaviorsResult(
    val code: Int = -1,
    val msg: String? = null,
    val data: KeyBehaviorsBean? = null,
)
