// Stand-in for koin-android-viewmodel 2.2.2's org.koin.android.viewmodel.ViewModelOwner (that
// artifact is built on the old support library): the store a ViewModel lives in. Resolution is
// handed on to koin-androidx-viewmodel 2.2.2.
package org.koin.android.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwner(val store: ViewModelStore) {
    internal fun toAndroidx() = org.koin.androidx.viewmodel.ViewModelOwner(store)

    companion object {
        fun from(storeOwner: ViewModelStoreOwner): ViewModelOwner = ViewModelOwner(storeOwner.viewModelStore)
    }
}
