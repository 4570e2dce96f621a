package com.daltato.water_camera.business.team.ac

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import account.repo.VerifyCodeRepo
import account2.AccountRepoImpl
import account2.LoginRepoImpl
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
import com.daltato.water_camera.R
import com.daltato.water_camera.business.user.ac.ModifyNameActivity
import com.daltato.water_camera.business.user.ac.ModifyPhoneActivity
import androidx.fragment.app.FragmentActivity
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
 * On the personal data page a signed-in member changes the name (ModifyNameActivity),
 * rebinds the phone with the SMS code sent to the new number (ModifyPhoneActivity; the new number
 * ends the session and the page sends the user home to sign in again), sets and changes the
 * password, changes the avatar, and logs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class PersonalDataTest {

    private lateinit var app: App
    private lateinit var server: AppServer
    private val tel = "13900000048"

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

    private fun sentCode(phone: String): String? = server.store.table("smsCodes")[phone]?.get("code")?.asString

    private fun login() = runBlocking {
        val io = Dispatchers.IO
        val accountRepo = AccountRepoImpl(
            AccountLdsImpl(AccountDataStore(app), io),
            AccountRdsImpl(io), WaaAccountRdsImpl(io), WtAccountRdsImpl(io), CoroutineScope(io), io
        )
        VerifyCodeRepo().fetchAuthCode(tel)
        val result = LoginRepoImpl(LoginRdsImpl(), accountRepo)
            .loginByCode(CodeLoginParamsModel(tel = tel, code = sentCode(tel), pushMap = emptyMap()))
            .toList().last()
        assertTrue(result is Resource.Success)
    }

    @Test
    fun nameAndPhoneAreChangedFromThePersonalDataPage() {
        login()
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PersonalDataActivity.start(screen)
        val page = Robolectric.buildActivity(PersonalDataActivity::class.java, nextStarted()).setup().get()
        val viewModel = androidx.lifecycle.ViewModelProvider(page)[com.daltato.water_camera.business.user.vm.UserViewModel::class.java]
        waitFor { viewModel.memberLiveData.value != null }

        // Name: the row opens the name page with the current name; saving it goes to the server.
        page.findViewById<View>(R.id.tvName)!!.performClick()
        val nameIntent = nextStarted()
        assertEquals(ModifyNameActivity::class.java.name, nameIntent.component!!.className)
        assertEquals(server.store.table("accounts")[tel]!!.get("name").asString, nameIntent.getStringExtra("name"))
        val namePage = Robolectric.buildActivity(ModifyNameActivity::class.java, nameIntent).setup().get()
        namePage.findViewById<EditText>(R.id.etName)!!.setText("李四")
        namePage.findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitFor { namePage.isFinishing }
        assertEquals("李四", server.store.table("accounts")[tel]!!.get("name").asString)

        // Phone: the new number gets a code; with it the account moves to the new number.
        page.findViewById<View>(R.id.tvPhoneNumber)!!.performClick()
        val phoneIntent = nextStarted()
        assertEquals(ModifyPhoneActivity::class.java.name, phoneIntent.component!!.className)
        assertEquals(tel, phoneIntent.getStringExtra("phone"))
        val phonePage = Robolectric.buildActivity(ModifyPhoneActivity::class.java, phoneIntent).setup().get()
        val newPhone = "13900000049"
        phonePage.findViewById<EditText>(R.id.etPhone)!!.setText(newPhone)
        phonePage.findViewById<View>(R.id.tvGetCode)!!.performClick()
        waitFor { sentCode(newPhone) != null }
        phonePage.findViewById<EditText>(R.id.etCode)!!.setText(sentCode(newPhone))
        phonePage.findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitFor { phonePage.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(phonePage).resultCode)
        assertNull(server.store.table("accounts")[tel])
        assertEquals("李四", server.store.table("accounts")[newPhone]!!.get("name").asString)

        // Back on the page: the old session is over, home opens and the user signs in again.
        shadowOf(page).receiveResult(phoneIntent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserSession.isLoggedIn())
        assertFalse(WaterMemberState.checkLogin(null))
        val opened = ArrayList<String?>()
        // The login page comes through ARouter's interceptors, on their thread.
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { opened += it.component?.className }
            "com.daltato.loginnew.LoginActivity" in opened
        }
        assertTrue(opened.toString(), "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity" in opened)
    }

    @Test
    fun avatarIsPickedCroppedUploadedAndSaved() {
        login()
        val picture = java.io.File(app.cacheDir, "portrait.jpg")
        picture.outputStream().use {
            android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.BLUE) }
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        val page = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()

        page.findViewById<View>(R.id.avatar)!!.performClick()
        val pick = nextStarted()
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))

        // The picked picture goes to the crop screen (square); its cut lands in the page's crop file,
        // which is then uploaded and set as the member's avatar.
        val cropIntent = nextStarted()
        assertEquals(com.yalantis.ucrop.UCropActivity::class.java.name, cropIntent.component!!.className)
        assertEquals(android.net.Uri.fromFile(picture), cropIntent.getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_INPUT_URI))
        assertEquals(1f, cropIntent.getFloatExtra(com.yalantis.ucrop.UCrop.EXTRA_ASPECT_RATIO_X, 0f) / cropIntent.getFloatExtra(com.yalantis.ucrop.UCrop.EXTRA_ASPECT_RATIO_Y, 0f), 0f)
        val output = cropIntent.getParcelableExtra<android.net.Uri>(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI)!!
        val cut = java.io.File(output.path!!)
        cut.outputStream().use {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(page).receiveResult(cropIntent, Activity.RESULT_OK, Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, output))

        waitFor { server.store.table("accounts")[tel]!!.get("avatar").asString.isNotEmpty() }
        val url = server.store.table("accounts")[tel]!!.get("avatar").asString
        val served = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.bytes()
        org.junit.Assert.assertArrayEquals(cut.readBytes(), served)
    }

    @Test
    fun logOutFromThePageThenLogInAgain() {
        login()
        val page = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()

        page.findViewById<View>(R.id.tvLogoutTip)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = page.supportFragmentManager.fragments.filterIsInstance<com.daltato.common.dialog.CommonDialog>().single()
        confirm.dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(UserSession.isLoggedIn())
        assertFalse(WaterMemberState.checkLogin(null))
        assertEquals("", com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.daltato.common.api.IUserData::class.java).getUserId())
        assertEquals("com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity", shadowOf(app).nextStartedActivity.component!!.className)

        login()
        assertTrue(UserSession.isLoggedIn())
        assertEquals(server.store.table("accounts")[tel]!!.get("wmcToken").asString, WaterMemberState.wmcToken)
    }

    @Test
    fun passwordIsSetThenChangedOnlyWithTheOldOne() {
        login()
        val page = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()
        val action = page.findViewById<android.widget.TextView>(R.id.tvAction)!!
        assertEquals("点击设置", action.text.toString())

        fun passwordPage(): com.daltato.water_camera.business.user.ac.ModifyPassWordActivity {
            action.performClick()
            val screen = Robolectric.buildActivity(com.daltato.water_camera.business.user.ac.ModifyPassWordActivity::class.java, nextStarted()).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            return screen
        }

        // No password yet: only the new one, twice.
        val set = passwordPage()
        assertEquals(View.GONE, set.findViewById<View>(R.id.llOld)!!.visibility)
        set.findViewById<EditText>(R.id.etNewPassword)!!.setText("abc123")
        set.findViewById<EditText>(R.id.etConfirmPassword)!!.setText("abc123")
        set.findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitFor { set.isFinishing }
        assertEquals("abc123", server.store.table("accounts")[tel]!!.get("pwd").asString)
        Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get().findViewById<android.widget.TextView>(R.id.tvAction)!!
            .let { assertEquals("点击修改", it.text.toString()) }

        // A password exists: changing it needs the old one.
        val change = passwordPage()
        assertEquals(View.VISIBLE, change.findViewById<View>(R.id.llOld)!!.visibility)
        change.findViewById<EditText>(R.id.etOldPassword)!!.setText("wrong1")
        change.findViewById<EditText>(R.id.etNewPassword)!!.setText("xyz789")
        change.findViewById<EditText>(R.id.etConfirmPassword)!!.setText("xyz789")
        change.findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitFor { server.calls().count { it.path == "/api/member/update" } == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(change.isFinishing)
        assertEquals("abc123", server.store.table("accounts")[tel]!!.get("pwd").asString)

        change.findViewById<EditText>(R.id.etOldPassword)!!.setText("abc123")
        // The button takes one tap in half a second (wall clock).
        Thread.sleep(600)
        change.findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitFor { change.isFinishing }
        assertEquals("xyz789", server.store.table("accounts")[tel]!!.get("pwd").asString)
    }

    @Test
    fun anExpiredMemberSessionSendsTheUserHomeToLogIn() {
        login()
        // The watermark server has ended the member session.
        server.store.table("accounts")[tel]!!.remove("wmcToken")
        val page = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()

        var notice: com.daltato.common.dialog.CommonDialog? = null
        waitFor {
            notice = page.supportFragmentManager.fragments.filterIsInstance<com.daltato.common.dialog.CommonDialog>().firstOrNull()
            notice?.dialog != null
        }
        notice!!.dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(UserSession.isLoggedIn())
        assertFalse(WaterMemberState.checkLogin(null))
        val opened = ArrayList<String?>()
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { opened += it.component?.className }
            "com.daltato.loginnew.LoginActivity" in opened
        }
        assertTrue(opened.toString(), "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity" in opened)
    }
}
