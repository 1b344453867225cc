/*
 * Wraps Glide to load URLs or drawable resources into ImageViews, with an optional placeholder,
 * error image, transition or circle crop. Each request is built from Glide.with on the view's own
 * context. The URL loaders return early when that context is a destroyed Activity, because Glide
 * rejects loads for a destroyed activity.
 */
package com.teldavia.libpermission.base

import android.app.Activity
import android.content.Context
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target

object ImageLoader {

    private fun getGlideManage(context: Context): RequestManager {
        return Glide.with(context)
    }

    fun loadAvatar(imageView: ImageView, imgUrl: String?, @DrawableRes placeHolderResId: Int? = null) {
        loadImageCircle(imageView, imgUrl, placeHolderResId)
    }

    fun loadImage(imageView: ImageView, imgUrl: String?) {
        load(imageView, imgUrl)
    }

    /**
     * The same resource is shown as its own placeholder while it loads.
     */
    fun loadImage(imageView: ImageView, imgResId: Int) {
        getGlideManage(imageView.context)
            .load(imgResId)
            .placeholder(imgResId)
            .into(imageView)
    }

    fun loadImageCircle(imageView: ImageView, imgUrl: String?, @DrawableRes placeHolderResId: Int? = null) {
        if (contextIsDestroyed(imageView.context)) return
        getGlideManage(imageView.context)
            .load(imgUrl)
            .circleCrop()
            .apply { placeHolderResId?.let { placeholder(it) } }
            .into(imageView)
    }

    /**
     * Each optional argument is applied only when it is non-null. loadOrigin makes Glide decode at
     * the source's original size instead of the view's size.
     */
    fun load(
        imageView: ImageView, imgUrl: String?, @DrawableRes placeHolderResId: Int? = null, @DrawableRes errorResId: Int? = null,
        drawableTransitionOptions: DrawableTransitionOptions? = null, loadOrigin: Boolean = false
    ) {
        if (contextIsDestroyed(imageView.context)) return
        getGlideManage(imageView.context)
            .load(imgUrl)
            .apply { placeHolderResId?.let { placeholder(it) } }
            .apply { errorResId?.let { error(it) } }
            .apply { drawableTransitionOptions?.let { transition(it) } }
            .apply { if (loadOrigin) override(Target.SIZE_ORIGINAL) }
            .into(imageView)
    }

    private fun contextIsDestroyed(context: Context): Boolean {
        // Only an Activity context can be detected as destroyed; any other context, such as the
        // application context, counts as live.
        return (context as? Activity)?.isDestroyed == true
    }
}
