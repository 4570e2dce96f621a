package com.daltato.scafold.baseui

import android.content.Intent
import android.view.View
import app.prefs.AppContextHolder
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/** A screen on the base activity (the web page screen) gets the toolbar with its title, padded content and a hidden loading overlay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class BaseActivityTest {

    @Test
    fun contentGetsToolbarTitleAndHiddenLoadingOverlay() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMMKV.reset()
        MMKV.initialize(app)
        AppContextHolder.init(app)
        val intent = Intent(app, BaseWebViewActivity::class.java)
            .putExtra("KEY_DATA", "http://127.0.0.1:8080/index/otheruseragreementcamera/").putExtra("KEY_TITLE", "服务协议")
        val activity = Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup().get()

        assertEquals("服务协议", activity.titleView.text.toString())
        assertTrue(activity.contentView.paddingTop >= activity.actionBarHeight)
        assertEquals(View.GONE, activity.loadingView.visibility)

        activity.setLoadingVisible(true)
        assertTrue(activity.isLoading)
        activity.setLoadingVisible(false)
        assertFalse(activity.isLoading)
    }
}
