/*
 * Data-binding adapters that put images into an ImageView. adapterImageUrl loads a bitmap with
 * Glide and, once it is ready, resizes the view to suit the bitmap's shape. loadUrl builds a
 * single Glide request from optional placeholder, error, blur, corner, circle and border
 * attributes. It collects the chosen transformations in a fixed order and applies them together.
 * The remaining adapters set a resource id directly.
 */
package com.daltato.widget.bindingadapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.screen.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.transition.Transition
import com.daltato.widget.transformations.BlurTransformation
import com.daltato.widget.transformations.GlideCircleTransform
import com.daltato.widget.transformations.GlideRoundTransform

/**
 * ImageView适配器
 */

@BindingAdapter(value = ["adapterImageUrl"])
fun ImageView.adapterImageWidthAndHeight(url: String? = null) {
    // A null url returns before any request starts, so the view keeps what it already shows.
    if (url == null) {
        return
    }
    val target = this
    Glide.with(this.context).asBitmap().load(url)
        .into(object : com.bumptech.glide.request.target.BitmapImageViewTarget(target) {
            // This runs after super has put the bitmap into the view. The branch depends only on
            // the bitmap's aspect: width greater than height counts as wide.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                super.onResourceReady(resource, transition)
                if (resource.width > resource.height) {
                    val imgViewParams = layoutParams
                    imgViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // The width comes from the view's current height, before the MATCH_PARENT
                    // change has gone through layout. For example, a height of 360 px gives 640
                    // px. A view that has not been laid out has height 0, which gives width 0.
                    imgViewParams.width = (height * 16 / 9f).toInt()
                    layoutParams = imgViewParams
                    // FIT_XY stretches the bitmap to the new box without keeping its aspect ratio.
                    scaleType = ImageView.ScaleType.FIT_XY
                    invalidate()
                } else {
                    val imgViewParams = layoutParams
                    imgViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Square and tall bitmaps get a fixed width of 106 dp, converted to pixels.
                    imgViewParams.width =
                        DensityUtils.dipToPx(target.getContext(), 106f)
                    layoutParams = imgViewParams
                    scaleType = ImageView.ScaleType.FIT_XY
                    invalidate()
                }
            }
        })
}


@BindingAdapter(
    value = ["imageUrl", "placeHolder", "errorImg", "corners", "cornersRound", "circleCrop", "borderWidth", "borderColor", "blurRadius"],
    requireAll = false
)
fun loadUrl(
    view: ImageView,
    url: String? = null,
    placeHolder: Any? = null, //占位图
    errorImg: Any? = null, //错误图
    corners: Float? = null, //圆角
    cornersRound: Int? = null, //圆角
    circleCrop: Boolean? = null, //圆形
    @Dimension(unit = Dimension.DP) borderWidth: Float? = null,  //边框
    borderColor: String? = null,  //边框颜色
    blurRadius: Float? = null //模糊半径,模糊指数
) {
    // Each builder call returns the request to continue with, so the variable is reassigned for
    // every option that is set.
    var request = Glide.with(view.context).load(url)
    placeHolder?.let {
        // A Drawable or an Int resource id is used as given, and a String is parsed as a colour.
        // Any other type is ignored.
        when (placeHolder) {
            is Drawable -> {
                request = request.placeholder(placeHolder)
            }
            is Int -> {
                request = request.placeholder(placeHolder)
            }
            is String -> {
                // If the colour string cannot be parsed, the return exits loadUrl entirely, so
                // nothing is loaded into the view.
                request = request.placeholder(
                    ColorDrawable(
                        runCatching {
                            Color.parseColor(placeHolder)
                        }.getOrNull() ?: return
                    )
                )
            }
        }
    }

    errorImg?.let {
        // Same handling as the placeholder, including returning from loadUrl on a colour string
        // that cannot be parsed.
        when (errorImg) {
            is Drawable -> {
                request = request.error(errorImg)
            }
            is Int -> {
                request = request.error(errorImg)
            }
            is String -> {
                request = request.error(
                    ColorDrawable(
                        runCatching {
                            Color.parseColor(errorImg)
                        }.getOrNull() ?: return
                    )
                )
            }
        }
    }

    //加了圆形和圆角
    val transformes = arrayListOf<Transformation<Bitmap>>()
    //添加高斯模糊
    blurRadius?.let {
        // Blur is added first, so later crops shape the blurred bitmap. The radius is truncated,
        // for example 12.7 becomes 12.
        transformes.add(BlurTransformation(blurRadius.toInt(), 8))
    }
    //添加圆角
    corners?.let {
        // CenterCrop comes before RoundedCorners so the corners are cut on the cropped frame. The
        // corner value is in dp and is converted to pixels.
        transformes.add(CenterCrop())
        transformes.add(RoundedCorners(DensityUtils.dipToPx(view.context, it)))
    }
    //添加圆角
    cornersRound?.let {
        // The border colour defaults to opaque white. The border width is truncated to Int and
        // passed without dp conversion.
        transformes.add(
            GlideRoundTransform(
                view.context, it,
                borderColor
                    ?: "#FFFFFFFF", borderWidth?.toInt() ?: 0
            )
        )
    }
    //添加圆形
    circleCrop?.let {
        if (it) {
            // With a border width, the circle transform gets the width in pixels and the parsed
            // colour. Without one, a plain CircleCrop is used. Color.parseColor throws
            // IllegalArgumentException on a malformed string, and nothing catches it here.
            borderWidth?.let {
                transformes.add(
                    GlideCircleTransform(
                        DensityUtils.dipToPx(view.context, it),
                        Color.parseColor(borderColor ?: "#FFFFFFFF")
                    )
                )
            } ?: kotlin.run {
                transformes.add(CircleCrop())
            }
        }
    }

    // The transformations run in the order they were added: blur, crop with rounded corners, round
    // transform, then circle. The request is only transformed when at least one was added.
    if (transformes.isNotEmpty()) {
        request = request.transform(MultiTransformation(transformes))
    }
    request.into(view)
}


@BindingAdapter(value = ["imageRes"], requireAll = false)
fun setImageRes(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

/**
 * This has the same effect as imageRes and only differs in the attribute name.
 */
@BindingAdapter(value = ["showDrawable"], requireAll = false)//设置ImageView的Drawable
fun showDrawable(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter(value = ["appCompatImageRes"], requireAll = false)
fun AppCompatImageView.setImageRes(resId: Int) {
    setImageResource(resId)
}
