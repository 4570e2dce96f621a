package com.daltato.widget.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 页签指示器容器：把 ViewPager / ViewPager2 的滑动回调转给 navigator（由 navigator 负责绘制）
 */
class MagicIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var navigator: IPagerNavigator? = null
        private set

    fun setNavigator(navigator: IPagerNavigator?) {
        if (this.navigator === navigator) return
        this.navigator?.onDetachFromMagicIndicator()
        this.navigator = navigator
        removeAllViews()
        navigator?.let {
            if (it is android.view.View) {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
            it.onAttachToMagicIndicator()
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        navigator?.onPageScrollStateChanged(state)
    }
}

/** MagicIndicator 的绘制者 */
interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    fun onAttachToMagicIndicator() {}

    fun onDetachFromMagicIndicator() {}
}
