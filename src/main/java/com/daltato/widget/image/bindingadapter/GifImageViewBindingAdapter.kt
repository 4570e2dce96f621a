/*
 * Binding adapter that loads a URL into an ImageView through Glide. If the loaded drawable is an
 * animated GIF, it is limited to one loop before it reaches the custom view target. A null or
 * blank URL returns early and starts no request, so the view keeps whatever it already showed.
 */
package com.daltato.widget.image.bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.daltato.widget.image.GifOneViewTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

/**
 * Gif图片播放一次
 */
@BindingAdapter("urlGifOne")
fun setImageGifOne(image: ImageView, url: String?) {
    if (url.isNullOrBlank()) {
        return
    }
    Glide.with(image.context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide continue its normal failure handling on the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (resource is GifDrawable) {
                    // The loop count is set before returning false, so the target receives a
                    // drawable that is already limited to a single loop.
                    resource.setLoopCount(1);
                }
                return false
            }
        })
        .into(GifOneViewTarget(image))
}
