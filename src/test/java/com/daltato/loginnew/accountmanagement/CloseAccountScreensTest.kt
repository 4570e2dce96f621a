package com.daltato.loginnew.accountmanagement

import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import account.repo.VerifyCodeRepo
import account2.AccountRepoImpl
import account2.LoginRepoImpl
import androidx.databinding.DataBindingUtil
import app.account.datasource.AccountLdsImpl
import app.account.datasource.AccountRdsImpl
import app.account.datasource.LoginRdsImpl
import app.account.datasource.WaaAccountRdsImpl
import app.account.datasource.WtAccountRdsImpl
import app.api.BaseUrlHolder
import app.session.UserSession
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.daltato.data.account.datasource.datastore.AccountDataStore
import com.daltato.data.account.entity.request.CodeLoginParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.gcdkxj.app.App
import com.daltato.loginnew.accountmanagement.dialog.LogoutAccountIntegralDialog
import com.daltato.loginnew.databinding.ActivityLogoutAccountEditBindingImpl
import com.daltato.water_camera.business.team.ac.PersonalDataActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ARouterTables
import testsupport.ShadowMMKV

/**
 * Closing the account through its screens: the personal data page's close-account row opens the explanation page
 * (provider /loginnew/logout), its H5 submit link the form; the reason is confirmed in the points
 * dialog, the SMS code sent to the account's phone closes the account and "完成" signs out to home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CloseAccountScreensTest {

    private lateinit var app: App
    private lateinit var server: AppServer
    private val tel = "13900000051"

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        app = RuntimeEnvironment.getApplication() as App
        ARouterTables.register()
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
    }

    @After
    fun tearDown() {
        WaterMemberState.clearMember()
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun nextStarted(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun sentCode(): String? = server.store.table("smsCodes")[tel]?.get("code")?.asString

    private fun login() = runBlocking {
        val io = Dispatchers.IO
        val accountRepo = AccountRepoImpl(
            AccountLdsImpl(AccountDataStore(app), io),
            AccountRdsImpl(io), WaaAccountRdsImpl(io), WtAccountRdsImpl(io), CoroutineScope(io), io
        )
        VerifyCodeRepo().fetchAuthCode(tel)
        val result = LoginRepoImpl(LoginRdsImpl(), accountRepo)
            .loginByCode(CodeLoginParamsModel(tel = tel, code = sentCode(), pushMap = emptyMap()))
            .toList().last()
        assertTrue(result is Resource.Success)
    }

    @Test
    fun accountIsClosedFromThePersonalDataPage() {
        login()
        server.store.table("smsCodes").remove(tel)
        val personal = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()
        personal.findViewById<View>(com.daltato.water_camera.R.id.tvBtnCancel)!!.performClick()

        val explain = Robolectric.buildActivity(LogoutAccountActivity::class.java, nextStarted()).setup().get()
        val web = explain.findViewById<WebView>(com.daltato.loginnew.R.id.wv)!!
        // The explanation page's submit link opens the form.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://m.jobsite.example/sumbit-logout"))
        val form = Robolectric.buildActivity(LogoutAccountEditActivity::class.java, nextStarted()).setup().get()
        val content = form.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityLogoutAccountEditBindingImpl>(content)!!
        binding.executePendingBindings()

        binding.reasonEdit.setText("工地项目已经结束，以后不再需要使用这个相机了")
        binding.leftButton.performClick()
        var confirm: LogoutAccountIntegralDialog? = null
        waitFor {
            confirm = form.supportFragmentManager.fragments.filterIsInstance<LogoutAccountIntegralDialog>().firstOrNull()
            confirm?.dialog != null
        }
        confirm!!.dialog!!.findViewById<View>(com.daltato.loginnew.R.id.flPositive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The code goes to the account's own phone.
        binding.codeButton.performClick()
        waitFor { sentCode() != null }
        binding.inputEdit.setText(sentCode())
        binding.rightButton.performClick()
        waitFor { server.store.table("accounts")[tel] == null }
        assertTrue(server.store.table("closedAccounts").values.any { it.get("tel").asString == tel })

        shadowOf(Looper.getMainLooper()).idle()
        binding.submitText.performClick()
        // no part keeps the closed account: the session, the common module's user and the watermark member
        assertFalse(UserSession.isLoggedIn())
        assertEquals("", com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.daltato.common.api.IUserData::class.java).getUserId())
        assertFalse(WaterMemberState.checkLogin(null))
        assertEquals("com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
