package com.daltato.block.cms.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.daltato.block.cms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The banner slot's layout inflates through the cms mapper, and its pager builds the auto-poll binding it draws dots into. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerSlotBindingTest {

    @Test
    fun bannerSlotInflatesIntoItsBindingImpls() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cms_fill_banner, null, false)

        assertTrue(binding is CmsFillBannerBindingImpl)
        val pager = (binding as CmsFillBannerBinding).bannerPager
        val inner = DataBindingUtil.getBinding<ViewDataBinding>(pager.getChildAt(0))
        assertTrue(inner is AutoPollBannerBindingImpl)
        // One dot per banner, drawn into the indicator row the binding maps.
        pager.bindIndicators(listOf("a", "b", "c"))
        assertEquals(3, (inner as AutoPollBannerBinding).indicatorLayout.childCount)
    }
}
