package app.picture2

import android.content.Context
import android.widget.ImageView
import app.screen.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Image loading over Glide. A resource id of 0 means no placeholder (or no error image); where one
 * id is given it serves as both. For a video the first frame is shown.
 */
object ImageLoader {

    @JvmStatic
    fun load(context: Context, url: Any?, imageView: ImageView) = load(context, url, 0, imageView)

    @JvmStatic
    fun load(context: Context, url: Any?, placeholder: Int, imageView: ImageView) =
        load(context, url, placeholder, placeholder, imageView, false)

    @JvmStatic
    fun load(context: Context, url: Any?, error: Int, placeholder: Int, imageView: ImageView, isVideo: Boolean) {
        var options = RequestOptions()
        if (placeholder != 0) options = options.placeholder(placeholder)
        if (error != 0) options = options.error(error)
        if (isVideo) options = options.frame(0)
        Glide.with(context).load(url).apply(options).into(imageView)
    }

    @JvmStatic
    fun loadImage(context: Context, url: Any?, imageView: ImageView) = load(context, url, 0, imageView)

    @JvmStatic
    fun loadImage(context: Context, url: Any?, placeholder: Int, imageView: ImageView) =
        load(context, url, placeholder, imageView)

    /** Center-cropped with rounded corners; radius in dp. */
    @JvmStatic
    fun loadImage(context: Context, url: Any?, placeholder: Int, imageView: ImageView, radius: Int) {
        var options = RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(context, radius.toFloat())))
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder)
        Glide.with(context).load(url).apply(options).into(imageView)
    }

    @JvmStatic
    fun loadImage(context: Context, url: Any?, error: Int, placeholder: Int, imageView: ImageView, isVideo: Boolean) =
        load(context, url, error, placeholder, imageView, isVideo)

    @JvmStatic
    fun display(context: Context, url: Any?, error: Int, placeholder: Int, imageView: ImageView, isVideo: Boolean) =
        load(context, url, error, placeholder, imageView, isVideo)

    @JvmStatic
    fun displayUrl(context: Context, url: Any?, placeholder: Int, imageView: ImageView) =
        load(context, url, placeholder, imageView)
}
