package com.daltato.scafold.baseui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.daltato.scafold.error.BaseError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseActivityTest {

    class TeamActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
            title = "Team"
        }

        override fun error(error: BaseError?) = Unit
    }

    @Test
    fun contentGetsToolbarTitleAndHiddenLoadingOverlay() {
        val activity = Robolectric.buildActivity(TeamActivity::class.java).setup().get()

        assertEquals("Team", activity.titleView.text.toString())
        assertTrue(activity.contentView.paddingTop >= activity.actionBarHeight)
        assertEquals(View.GONE, activity.loadingView.visibility)

        activity.setLoadingVisible(true)
        assertTrue(activity.isLoading)
        activity.setLoadingVisible(false)
        assertFalse(activity.isLoading)
    }
}
