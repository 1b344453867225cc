/*
 * Generic single-method callback that receives one result of type T.
 */
package com.dradavio.movefish.data.db.dao

/**
 * 数据库查询结果回调
 */
interface DaoCheckResulListener<T> {
    fun result(result: T)
}
