/*
 * Supplies two view helpers: a data-binding adapter that loads an ImageView's picture from a
 * drawable resource name, and a dialog where the user picks one of three wallpaper options. The
 * dialog keeps the chosen option as 1, 2 or 3 in a local variable that the click listeners
 * capture. It passes that number to the caller only when the set button is pressed, and the close
 * icon dismisses the dialog without calling back.
 */
package com.dradavio.movefish.data.adapter

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.dradavio.movefish.R
import com.dradavio.movefish.databinding.DialogSetWallpaperTypeBinding
import com.teldavia.lib.module.dialog.bindDialog

/**
 * Layouts call this through the bindDrawableByNameToImageView attribute, passing a resource name
 * that is resolved at runtime rather than a compiled resource id.
 */
@BindingAdapter("bindDrawableByNameToImageView")
fun bindDrawableByNameToImageView(imageView: ImageView, drawableName: String?) {
    // getIdentifier looks up the name under the drawable type in this app's package and returns
    // the numeric id that getDrawable needs.
    drawableName?.run {
        // 根据资源名称获取资源id
        val resourceId = imageView.context.resources.getIdentifier(
            drawableName,
            "drawable",
            imageView.context.packageName
        )

        // 加载drawable
        val drawable = AppCompatResources.getDrawable(imageView.context, resourceId)
        imageView.setImageDrawable(drawable)
    }
    // Only a null name reaches this branch, which clears any image set earlier on the view.
    drawableName ?: run {
        imageView.setImageDrawable(null)
    }
}

fun showSetWallpaperTypeDialog(fragment: Fragment, callback: (type: Int) -> Unit) {
    bindDialog<DialogSetWallpaperTypeBinding> {
        setLayout(R.layout.dialog_set_wallpaper_type)
        setWidthScale(1f)
        setDimAmount(0.8f)
        setButtonAnimation()
        setAction { binding, dialog ->
            binding.lifecycleOwner = this
            // Starts at 1, so pressing the set button without tapping any option reports type 1.
            var type = 1
            // Each option sets type and swaps the check icons so that only its own icon shows
            // ic_check_s.
            binding.llSet01.setOnClickListener {
                type = 1
                binding.ivSetSel01.setImageResource(R.drawable.ic_check_s)
                binding.ivSetSel02.setImageResource(R.drawable.ic_check_n)
                binding.ivSetSel03.setImageResource(R.drawable.ic_check_n)
            }

            binding.llSet02.setOnClickListener {
                type = 2
                binding.ivSetSel02.setImageResource(R.drawable.ic_check_s)
                binding.ivSetSel01.setImageResource(R.drawable.ic_check_n)
                binding.ivSetSel03.setImageResource(R.drawable.ic_check_n)
            }

            binding.llSet03.setOnClickListener {
                type = 3
                binding.ivSetSel03.setImageResource(R.drawable.ic_check_s)
                binding.ivSetSel02.setImageResource(R.drawable.ic_check_n)
                binding.ivSetSel01.setImageResource(R.drawable.ic_check_n)
            }

            // The callback runs before dismiss with the last option tapped: tapping llSet02 and
            // then llSet03 reports 3.
            binding.btnSetWallpaper.setOnClickListener {
                callback.invoke(type)
                dialog?.dismiss()
            }

            // Dismisses without invoking the callback, so the caller never learns the selection.
            binding.ivClose.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }.show(fragment)
}
