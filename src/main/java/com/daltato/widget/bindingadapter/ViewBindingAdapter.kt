/*
 * Data binding adapters that turn layout attributes into View changes: visibility, click handling,
 * padding and margins given in dp, a generated background drawable, entrance and translation
 * animations, a Glide GIF load that plays once, and direct width and height. Each function runs on
 * its own when the binding sets its attributes, and they share no state. Padding and margins go
 * through DensityUtils.dipToPx, while the generated background uses the private Float.toPx helper,
 * which scales by the system display density.
 */
package com.daltato.widget.bindingadapter

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.screen.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.view.extend.visible
import com.daltato.widget.image.GifOneViewTarget
import com.daltato.widget.view.shadow.DrawableCreator

/**
 * -1 acts as a sentinel for no drawable, so the view gets a transparent colour instead of a
 * resource lookup.
 */
@BindingAdapter("backgroundDrawable")
fun setBackgroundDrawable(view: View, drawable: Int) {
    if (drawable == -1) {
        view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
    } else {
        view.setBackgroundResource(drawable)
    }
}

@BindingAdapter(requireAll = false, value = ["visible"])
fun visible(view: View, visible: Boolean?) {
    // Only true shows the view; false and null (the attribute is unset, since requireAll is false)
    // both use GONE, so the view takes no layout space.
    if (visible == true) {
        view.visibility = View.VISIBLE
    } else  {
        view.visibility = View.GONE
    }
}

@BindingAdapter(requireAll = false, value = ["invisible"])
fun View.invisible(visible: Boolean?) {
    // Unlike visible, a false or null value keeps the view's layout space by using INVISIBLE.
    if (visible == true) {
        visibility = View.VISIBLE
    } else  {
        visibility = View.INVISIBLE
    }
}

/**
 * doViewOne follows the main view's state and doViewTwo takes the opposite: visible=true shows the
 * view and doViewOne and hides doViewTwo. A null companion view is skipped.
 */
@BindingAdapter(requireAll = false, value = ["visible", "doViewOne", "doViewTwo"])
fun doViewVisible(view: View, visible: Boolean?, doViewOne: View?, doViewTwo: View?) {
    if (visible == true) {
        view.visibility = View.VISIBLE
        doViewOne?.visibility = View.VISIBLE
        doViewTwo?.visibility = View.GONE
    } else {
        view.visibility = View.GONE
        doViewOne?.visibility = View.GONE
        doViewTwo?.visibility = View.VISIBLE
    }
}

@BindingAdapter( value = ["doClick"])
fun doClick(view: View, myClickCallBack: ClickCallBack) {
    // Each click on the view is forwarded to ClickCallBack.onClick through the onClick extension.
    view.onClick {
        myClickCallBack.onClick()
    }
}


@BindingAdapter("backgroundResource")
fun View.backgroundResource(@DrawableRes resId:Int){
    setBackgroundResource(resId)
}

@BindingAdapter(requireAll = false, value = ["solidColor", "padding", "strokeWidth", "strokeColor", "cornersRadius",
    "cornersBottomLeftRadius", "cornersBottomRightRadius", "cornersTopLeftRadius", "cornersTopRightRadius", "shape", "sizeWidth", "sizeHeight"])
/**
 * Builds a new background on every binding pass from whichever attributes are set; unset Float
 * attributes arrive as 0 and unset nullable ones as null.
 */
fun View.setBackgroundDrawable(solidColor: Any?, padding: Float, strokeWidth: Float?, strokeColor: Any?, cornersRadius: Float,
                               cornersBottomLeftRadius: Float, cornersBottomRightRadius: Float, cornersTopLeftRadius: Float, cornersTopRightRadius: Float,
                               shape: DrawableCreator.Shape?, sizeWidth: Float?, sizeHeight: Float?) {
    val drawableCreator = DrawableCreator.Builder()
    // A colour may be bound as an Int or as a string such as "#FF0000"; a string that
    // Color.parseColor rejects is swallowed by runCatching, and then no solid colour is set.
    if (solidColor is Int) {
        drawableCreator.setSolidColor(solidColor)
    } else if (solidColor is String) {
        runCatching {
            Color.parseColor(solidColor)
        }.getOrNull()?.let {
            drawableCreator.setSolidColor(it)
        }
    }
    // One dp value is applied to all four sides.
    drawableCreator.setPadding(padding.toPx(), padding.toPx(), padding.toPx(), padding.toPx())
    if (strokeColor is Int) {
        drawableCreator.setStrokeColor(strokeColor)
    } else if (strokeColor is String) {
        runCatching {
            Color.parseColor(strokeColor)
        }.getOrNull()?.let {
            drawableCreator.setStrokeColor(it)
        }
    }
    strokeWidth?.let { stroke ->
        drawableCreator.setStrokeWidth(stroke.toPx())
    }
    // Per-corner radii win as soon as any one of them is non-zero. For example,
    // cornersTopLeftRadius=8 with the others at 0 passes 0, 0, 8, 0 dp in bottom-left,
    // bottom-right, top-left, top-right order and ignores cornersRadius.
    if (cornersBottomLeftRadius == 0F && cornersBottomRightRadius == 0F && cornersTopLeftRadius == 0F && cornersTopRightRadius == 0F) {
        drawableCreator.setCornersRadius(cornersRadius.toPx())
    } else {
        drawableCreator.setCornersRadius(cornersBottomLeftRadius.toPx(), cornersBottomRightRadius.toPx(), cornersTopLeftRadius.toPx(), cornersTopRightRadius.toPx())
    }
    shape?.let {
        drawableCreator.setShape(it)
    }
    // Size is applied only when both width and height are bound, and it is passed without toPx
    // conversion.
    if (sizeWidth != null && sizeHeight != null) {
        drawableCreator.setSizeWidth(sizeWidth)
        drawableCreator.setSizeHeight(sizeHeight)
    }
    background = drawableCreator.build()
}

@BindingAdapter(
    requireAll = false, value = ["paddingL", "paddingT", "paddingR", "paddingB"])
fun setPa(
    view: View, paddingL: Float?, paddingT: Float?, paddingR: Float?, paddingB: Float?
) {
    // Each unset side defaults to 0, so binding only paddingL also resets the other three sides to
    // zero.
    view.setPadding(
        DensityUtils.dipToPx(view.context, paddingL ?: 0f),
        DensityUtils.dipToPx(view.context, paddingT ?: 0f),
        DensityUtils.dipToPx(view.context, paddingR ?: 0f),
        DensityUtils.dipToPx(view.context, paddingB ?: 0f)
    )
}

/**
 * @param  marginL 左边距（单位dp)
 * @param  marginT 上边距
 * @param  marginR 右边距
 * @param  marginB 下边距
 */
@BindingAdapter(requireAll = false, value = ["marginL", "marginT", "marginR", "marginB"])
fun setMargin(
    view: View, marginL: Float?, marginT: Float?, marginR: Float?, marginB: Float?
) {
    val layoutParams = view.layoutParams
    // Margins apply only when the parent gives the view MarginLayoutParams; any other params are
    // left untouched, and unset sides are written as 0.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(
            DensityUtils.dipToPx(view.context, marginL ?: 0f),
            DensityUtils.dipToPx(view.context, marginT ?: 0f),
            DensityUtils.dipToPx(view.context, marginR ?: 0f),
            DensityUtils.dipToPx(view.context, marginB ?: 0f)
        )
    }
}

/**
 * 设置 ConstraintLayout 中的 goneMargin（单位dp）
 */
@BindingAdapter(requireAll = false, value = ["goneMarginL", "goneMarginT", "goneMarginR", "goneMarginB"])
fun setGoneMargin(view: View, marginL: Float?, marginT: Float?, marginR: Float?, marginB: Float?) {
    val layoutParams = view.layoutParams
    (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
        marginL?.let {
            goneLeftMargin = DensityUtils.dipToPx(view.context, it)
        }
        marginT?.let {
            goneTopMargin = DensityUtils.dipToPx(view.context, it)
        }
        marginR?.let {
            goneRightMargin = DensityUtils.dipToPx(view.context, it)
        }
        marginB?.let {
            goneBottomMargin = DensityUtils.dipToPx(view.context, it)
        }
    }
}


@BindingAdapter(requireAll = false, value = ["duration", "vBg"])
fun View.fromBottm2TopAnimation(duration: Long?, vBg: View?) {
    // Runs on the next animation frame and reads height there. The view starts one full height
    // below its place and slides up to 0 while vBg fades from alpha 0 to 1, both over duration or
    // 300 ms by default.
    this.postOnAnimation {
        translationY = height.toFloat()
        vBg?.alpha = 0f
        animate().apply {
            translationY(0f)
            // The visible() extension is called when the slide starts rather than before it.
            withStartAction { visible() }
            setDuration(duration ?: 300L)
            start()
        }
        vBg?.animate()?.apply {
            alpha(1f)
            setDuration(duration ?: 300L)
            start()
        }
    }
}

@BindingAdapter(
    value = ["urlGifOne"]
)
fun setImageGifOne(image: ImageView, url: String?) {
    // A null or blank URL returns early and leaves whatever image the view already shows.
    if (url.isNullOrBlank()) return
    Glide.with(image.context).load(url)
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                // GIF 只播放一次
                if (resource is GifDrawable) {
                    // Loop count 1 makes an animated GIF play once. Returning false in both
                    // callbacks lets Glide go on to deliver the result or failure to
                    // GifOneViewTarget.
                    resource.setLoopCount(1)
                }
                return false
            }
        })
        .into(GifOneViewTarget(image))
}


@BindingAdapter("animateTranslationX")
fun animateTranslationX(view: View, distancePx: Float?) {
    // A null distance does nothing. Otherwise the view animates from its current translationX to
    // the given pixel value; a ViewPropertyAnimator starts without an explicit start().
    distancePx?.let {
        view.animate().translationX(distancePx)
    }
}
@BindingAdapter("animateTranslationY")
fun animateTranslationY(view: View, distancePx: Float) {
    view.animate().translationY(distancePx)
}

@BindingAdapter("adjustWidth")
fun adjustWidth(view: View, width:Int){
    // Writing the params back through view.layoutParams makes the view request a new layout. The
    // width is in pixels or a LayoutParams constant such as MATCH_PARENT.
    val layoutParams = view.layoutParams
    layoutParams.width = width
    view.layoutParams = layoutParams
}

@BindingAdapter("adjustHeight")
fun  adjustHeight(view: View, height:Int){
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.layoutParams = layoutParams
}


/**
 * Converts dp to px with the system display density plus 0.5 and keeps the result as a Float; for
 * example, 4f at density 3.0 gives 12.5f.
 */
private fun Float.toPx() =
    this * Resources.getSystem().displayMetrics.density + 0.5f
