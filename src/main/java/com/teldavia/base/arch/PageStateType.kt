package com.teldavia.base.arch

enum class PageStateType {
    LOADING, ERROR, EMPTY, NORMAL
}
