/*
 * Casts any value, null included, to whatever type the caller expects, with no check.
 */
package com.teldavia.libad.pri.util.ext

fun <T> Any?.convertTo(): T = this as T
