/*
 * Binding adapters that connect a MagicIndicator to a pager: the magicIndicator attribute on a
 * ViewPager goes through ViewPagerHelper.bind, and the viewPager2 attribute on the indicator goes
 * through bindViewPager2New.
 */
package com.daltato.widget.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.daltato.widget.extend.bindViewPager2New
import com.daltato.widget.magicindicator.MagicIndicator
import com.daltato.widget.magicindicator.ViewPagerHelper

@BindingAdapter("magicIndicator")
fun ViewPager.bindMagicIndicator(magicIndicator: MagicIndicator) {
    ViewPagerHelper.bind(magicIndicator, this)
}

@BindingAdapter(value = ["viewPager2"])
fun bindViewPager2(mi: MagicIndicator, viewPager2: ViewPager2) {
    mi.bindViewPager2New(viewPager2)
}
