/*
 * An avatar that stacks a rounded image view under a text view filling the same frame, and shows
 * one or the other. The text setters reveal the label over a rounded coloured background, while
 * the image setters hide the label and show the picture. The radius, background colour and initial
 * text come from XML attributes read in init. setTextBackgroundColor bakes the current radius into
 * a new drawable, so it must run after setRadius for a changed radius to reach the text.
 */
package com.daltato.water_camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.daltato.water_camera.R
import com.daltato.widget.view.shadow.DrawableCreator
import app.picture2.ImageLoader

/**
 * 头像控件：显示圆角图片或文字。
 */
class ImageTextAvatarView(context: Context, attr: AttributeSet) : FrameLayout(context, attr){

    /**
     * 圆角图片
     */
    private val mImageView by lazy {
        RoundImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    private val mTextView by lazy {
        AppCompatTextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            gravity = Gravity.CENTER
        }
    }

    private var radius = 4f

    init {
        // Adding the image first puts the text on top in drawing order. Both children stay visible
        // until setText or an image setter picks one.
        addView(mImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(mTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val array = context.obtainStyledAttributes(attr, R.styleable.ImageTextAvatarView)
        // The radius is read before the colour so that the text background is built with the
        // attribute radius, which defaults to 4 px.
        setRadius(array.getDimension(R.styleable.ImageTextAvatarView_radius, 4f))
        setTextBackgroundColor(
            array.getColor(
                R.styleable.ImageTextAvatarView_textBgColor,
                ContextCompat.getColor(context, R.color.color_477EFF)
            )
        )
        // A missing or empty text attribute leaves both children visible, because setText returns
        // early.
        setText(array.getString(R.styleable.ImageTextAvatarView_text))
        array.recycle()
    }


    fun lastTwoCharacters(text: String?): String? {
        if (text == null) {
            return null
        }
        if (text.length <= 2) {
            return text
        }
        // For example, "abcd" becomes "cd". Length counts UTF-16 units, so a surrogate pair counts
        // as two characters.
        return text.substring(text.length - 2)
    }

    /**
     * 只显示两个字，其他字不显示
     * @param text
     */
    fun setText(text: String?) {
        if (text == null || text.isEmpty()) {
            return
        }
        mTextView.text = lastTwoCharacters(text)
        mTextView.visibility = View.VISIBLE
        // The image becomes INVISIBLE rather than GONE, and a later image setter hides the text
        // again.
        mImageView.visibility = View.INVISIBLE
    }

    /**
     * 设置文字显示圆角矩形的颜色
     * @param bgColor
     */
    fun setTextBackgroundColor(@ColorInt bgColor: Int) {
        val drawable = DrawableCreator.Builder().apply {
            setCornersRadius(radius)
            setSolidColor(bgColor)
        }.build()
        mTextView.background = drawable
    }

    /**
     * 设置文字显示圆角矩形的颜色
     * @param color
     */
    fun setTextBackgroundColorResource(@ColorRes color: Int) {
        setTextBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * 文字颜色
     * @param color
     */
    fun setTextColor(@ColorInt color: Int) {
        mTextView.setTextColor(color)
    }

    /**
     * 文字大小
     * @param size
     */
    fun setTextSize(size: Float) {
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    /**
     * 加载圆角图片
     * @param bitmap
     */
    fun setImageBitmap(bitmap: Bitmap) {
        // setImageBitmap and setImageUrl make the text GONE, while setImageResource makes it
        // INVISIBLE; either way, only the image is drawn.
        mTextView.visibility = View.GONE
        mImageView.visibility = View.VISIBLE
        mImageView.setImageBitmap(bitmap)
    }

    /**
     * 加载圆角图片
     * @param resId
     */
    fun setImageResource(@DrawableRes resId: Int) {
        mTextView.visibility = View.INVISIBLE
        mImageView.visibility = View.VISIBLE
        mImageView.setImageResource(resId)
    }

    /**
     * 加载圆角图片
     * @param url
     */
    fun setImageUrl(url: String?) {
        // A null or empty URL changes nothing, so the current text or image stays.
        if (url == null || url.isEmpty()) {
            return
        }
        mTextView.visibility = View.GONE
        mImageView.visibility = View.VISIBLE
        ImageLoader.loadImage(context,url,mImageView)
    }

    /**
     *  设置控件的圆角半径
     * @param radius
     */
    fun setRadius(radius: Float) {
        this.radius = radius
        // Only the image corners update here; the text background keeps its old radius until
        // setTextBackgroundColor runs again.
        mImageView.radius = radius
    }

    override fun setBackground(background: Drawable?) {
        // Backgrounds go through the text view's drawable instead, so any call here throws.
        throw IllegalArgumentException("please call setTextBackgroundColor()")
    }
}
