package com.daltato.widget.guide

import android.view.LayoutInflater
import android.view.View

/**
 * 引导层上显示的说明内容；guide 为正在显示它的引导，可用来关闭引导
 */
abstract class BaseComponent {

    lateinit var guide: GuideManager
        internal set

    abstract fun getView(inflater: LayoutInflater): View
}
