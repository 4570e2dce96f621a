package com.daltato.widget.bindingadapter

/**
 * 一段文字着色：从 startIndex 起 len 个字符使用 colorInt 颜色（contentStr + colorSpanner 绑定）
 */
interface IColorSpanner {
    fun colorInt(): Int

    fun startIndex(): Int

    fun len(): Int
}
