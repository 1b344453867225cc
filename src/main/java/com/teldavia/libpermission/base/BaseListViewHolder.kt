/*
 * View holder with chained image helpers: each one finds an ImageView by id, delegates loading to
 * ImageLoader and returns the holder for further calls.
 */
package com.teldavia.libpermission.base

import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseListViewHolder constructor(view: View) : BaseViewHolder(view) {

    fun setImageUrl(
        @IdRes viewId: Int, imgUrl: String, @DrawableRes placeHolderResId: Int? = null, @DrawableRes errorResId: Int? = null
    ): BaseListViewHolder {
        val imageView = getView<ImageView>(viewId)
        ImageLoader.load(imageView = imageView, imgUrl = imgUrl, placeHolderResId = placeHolderResId, errorResId = errorResId)

        return this
    }

    fun setImageUrl(
        @IdRes viewId: Int, imgUrl: String, @DrawableRes placeHolderAndErrorResId: Int? = null
    ): BaseListViewHolder {
        // Uses the one resource as both the placeholder and the error image.
        setImageUrl(viewId, imgUrl, placeHolderAndErrorResId, placeHolderAndErrorResId)

        return this
    }

    fun loadAvatar(@IdRes viewId: Int, imgUrl: String?): BaseListViewHolder {
        val imageView = getView<ImageView>(viewId)
        // Loads a circle-cropped image with no placeholder; a null URL is passed straight to
        // Glide.
        ImageLoader.loadImageCircle(imageView, imgUrl)

        return this
    }
}
