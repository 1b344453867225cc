/*
 * Category record; selected is observable LiveData held in a transient field, which
 * transient-aware serializers skip.
 */
package com.dradavio.movefish.data.bean

import androidx.lifecycle.MutableLiveData

data class CategorysBean(
    var id: String? = null,
    var name: String? = null,
    var isLive: Boolean? = true,
    var img: String? = null,
    @Transient var selected: MutableLiveData<Boolean> = MutableLiveData(false),
)
