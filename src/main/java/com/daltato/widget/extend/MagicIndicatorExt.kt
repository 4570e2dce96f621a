package com.daltato.widget.extend

import androidx.viewpager2.widget.ViewPager2
import com.daltato.widget.magicindicator.MagicIndicator

/**
 * ViewPager2 翻页时同步 MagicIndicator
 */
fun MagicIndicator.bindViewPager2New(viewPager2: ViewPager2) {
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindViewPager2New.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager2New.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2New.onPageScrollStateChanged(state)
        }
    })
}
