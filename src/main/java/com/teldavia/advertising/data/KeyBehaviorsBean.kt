/*
 * Data holder with one nullable flag, showFlag, defaulting to false.
 */
package com.teldavia.advertising.data

data class KeyBehaviorsBean(
    var showFlag: Boolean? = false,
)
