package com.daltato.widget.view.grid

import android.widget.ImageView

/**
 * 九宫格图片加载方式，由使用方提供（如 Glide）
 */
interface ImageStrategy {
    /**
     * @param round 圆角（dp）
     */
    fun loadImage(imageView: ImageView, url: String, round: Int)

    /**
     * @param errorImg 加载失败时显示的图片资源
     */
    fun loadImage(imageView: ImageView, url: String, round: Int, errorImg: Int)
}
