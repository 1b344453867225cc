package com.teldavia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Finds the first ViewBinding type argument in the generic superclasses of this object and
 * calls its static inflate(LayoutInflater, ViewGroup, boolean) without attaching.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.invokeInflate(inflater: LayoutInflater, container: ViewGroup? = null): VB {
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                    val method = arg.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    return method.invoke(null, inflater, container, false) as VB
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("No ViewBinding type argument in ${javaClass.name}")
}
