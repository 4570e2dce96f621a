package com.daltato.widget.image.bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.daltato.widget.image.GifOneViewTarget
import h1.e_2
import i1.i_2
import p0.a
import r0.q_2

/**
 * Gif图片播放一次
 */
@BindingAdapter("urlGifOne")
fun setImageGifOne(image: ImageView, url: String?) {
    // A null or blank URL returns early, so no load starts and the view keeps whatever it already
    // shows.
    if (url.isNullOrBlank()) {
        return
    }
    Glide.with(image.context)
        .load(url)
        .listener(object : e_2<Drawable?> {
            override fun onLoadFailed(
                e: q_2?,
                model: Any?,
                target: i_2<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: i_2<Drawable?>?,
                dataSource: a?,
                isFirstResource: Boolean
            ): Boolean {
                // Only GIF results get a loop count of one, so they play once. Other drawables
                // pass through unchanged.
                if (resource is GifDrawable) {
                    resource.setLoopCount(1);
                }
                return false
            }
        })
        .into(GifOneViewTarget(image))
}
