package com.dradavio.movefish.data.bean

data class BaseConfigResult(
    var code: Int? = null,
    var msg: String? = null,
    var data: BaseConfigBean? = null
)
