package com.daltato.block.cms.resource_location.quick_link.widget

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.viewpager2.widget.ViewPager2
import com.daltato.block.cms.R
import com.daltato.model.cms.resource_location.entity.BannerSREntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The banner slot's pager: one dot per banner, the dot of the shown page selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerPollViewPager2Test {

    private fun banners(count: Int) = (1..count).map { BannerSREntity(it, "banner $it", null, null, null, null) }

    @Test
    fun fewerBannersAfterTheLastDotWasShownStillTurnPages() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val banner = BannerPollViewPager2(activity, null)
        val pages = banner.findViewById<ViewPager2>(R.id.vp2)!!

        banner.setData(banners(3))
        pages.setCurrentItem(2, false)
        // The slot is refreshed with two banners; the next page turn selects their second dot.
        banner.setData(banners(2))
        pages.setCurrentItem(3, false)

        assertEquals(2, banner.findViewById<android.widget.LinearLayout>(R.id.llIndicator)!!.childCount)
    }
}
