/*
 * Builds a chat-style row holding a name, a message, a time and a head picture. Code can create it
 * with explicit values, which uses the small layout, or XML can inflate it with vx_* attributes,
 * which uses the full layout.
 */
package com.dradavio.movefish.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradavio.movefish.R
import timber.log.Timber

class VxItemView : ConstraintLayout {
    constructor(context: Context, name : String, content : String, time : String,  img : Int) : super(context ){
        // Passing this as the root attaches the inflated views to this ConstraintLayout, so
        // findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_vx_small,this)
        findViewById<TextView>(R.id.tv_name).text = name
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_time).text = time
        // img must be a drawable resource id.
        findViewById<ImageView>(R.id.iv_headPicture).setImageResource(img)
    }

    /**
     * This constructor lets XML inflation create the view. The vx_* attributes are read from the
     * VxItemView styleable.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        LayoutInflater.from(context).inflate(R.layout.layout_vx,this) ;
         context.obtainStyledAttributes(attrs,R.styleable.VxItemView).apply WithAttribute@ {
             // getString returns null for an attribute that is not set, and the text assignments
             // below turn that into an empty string.
             val name = getString(R.styleable.VxItemView_vx_name)
             val content = getString(R.styleable.VxItemView_vx_content)
             val time = getString(R.styleable.VxItemView_vx_time)
             // ic_launcher is shown when the vx_head attribute is absent.
             val img = getResourceId(R.styleable.VxItemView_vx_head, R.drawable.ic_launcher)
             findViewById<TextView>(R.id.tv_name).text = name ?: ""
             findViewById<TextView>(R.id.tv_content).text = content ?: ""
             findViewById<TextView>(R.id.tv_time).text = time ?: ""
             findViewById<ImageView>(R.id.iv_headPicture).setImageResource(img)
             // The TypedArray is returned to the pool once every value has been read. Nothing
             // reads it after this call.
             recycle()
             Timber.e("img ==-=-=  "+img)
        }
    }
}
