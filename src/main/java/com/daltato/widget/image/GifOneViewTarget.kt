package com.daltato.widget.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.DrawableImageViewTarget

/**
 * 显示 Gif 时只播放一次的 ImageView Target
 */
class GifOneViewTarget(view: ImageView) : DrawableImageViewTarget(view) {

    override fun setResource(resource: Drawable?) {
        if (resource is GifDrawable) {
            resource.setLoopCount(1)
        }
        super.setResource(resource)
    }
}
