package com.teldavia.base.arch.list

/**
 * List items with a key: two items with equal keys are the same item with the same content.
 */
interface JudgeItemContentAreSame {
    val key: Any?
}
