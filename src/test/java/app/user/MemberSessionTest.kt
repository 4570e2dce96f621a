package app.user

import account.repo.VerifyCodeRepo
import account2.AccountRepoImpl
import account2.LoginRepoImpl
import app.account.datasource.AccountLdsImpl
import app.account.datasource.AccountRdsImpl
import app.account.datasource.LoginRdsImpl
import app.account.datasource.WaaAccountRdsImpl
import app.account.datasource.WtAccountRdsImpl
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.error.dialog.ErrorDialogHandler
import androidx.fragment.app.FragmentActivity
import android.view.View
import com.daltato.common.R as CommonR
import com.daltato.common.dialog.CommonDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import app.session.UserSession
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.data.account.datasource.datastore.AccountDataStore
import com.daltato.data.account.entity.request.CodeLoginParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/**
 * Jobs 47, 48 and 49: after a phone + code login the watermark member session holds the wmcToken,
 * with it the user changes name and phone on the watermark server; logging out (or the server's
 * 401 "请登录您的账号" through ErrorDialogHandler) ends both sessions until the next login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class MemberSessionTest {

    private lateinit var server: AppServer
    private val tel = "13900000002"

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        ARouter.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", { UserHeader() })
        }
    }

    @After
    fun tearDown() {
        WaterMemberState.clearMember()
        server.stop()
    }

    private fun sentCode(phone: String): String = server.store.table("smsCodes")[phone]!!.get("code").asString

    private fun login(): Resource<AccountBasicEntity?> = runBlocking {
        val io = Dispatchers.IO
        val accountRepo = AccountRepoImpl(
            AccountLdsImpl(AccountDataStore(RuntimeEnvironment.getApplication()), io),
            AccountRdsImpl(io), WaaAccountRdsImpl(io), WtAccountRdsImpl(io), CoroutineScope(io), io
        )
        VerifyCodeRepo().fetchAuthCode(tel)
        LoginRepoImpl(LoginRdsImpl(), accountRepo)
            .loginByCode(CodeLoginParamsModel(tel = tel, code = sentCode(tel), pushMap = emptyMap()))
            .toList().last()
    }

    @Test
    fun codeLoginOpensTheMemberSession() {
        assertFalse(WaterMemberState.checkLogin(null))

        val result = login()

        assertTrue(result is Resource.Success)
        val member = server.store.table("accounts")[tel]!!
        assertEquals(member.get("uid").asString, (result as Resource.Success).data!!.userId)
        assertTrue(UserSession.isLoggedIn())
        assertEquals(member.get("uid").asString, UserSession.getUserId())
        assertTrue(WaterMemberState.checkLogin(null))
        assertEquals(member.get("wmcToken").asString, WaterMemberState.wmcToken)
    }

    @Test
    fun nameAndPhoneChangeOnTheWatermarkServer() = runBlocking {
        login()
        val service = UserService()

        assertTrue(service.changeName("张三").isOK())
        assertEquals("张三", service.getMemberDetail().data!!.name)

        val newPhone = "13900000003"
        assertTrue(service.sendCode(newPhone).isOK())
        val refused = service.changePhone("000000".takeIf { it != sentCode(newPhone) } ?: "111111", newPhone)
        assertFalse(refused.isOK())
        assertTrue(refused.msg.contains("验证码错误"))
        assertTrue(service.changePhone(sentCode(newPhone), newPhone).isOK())

        // The new number ends the session of the old one: the member has to sign in again.
        assertFalse(service.getMemberDetail().isOK())
    }

    @Test
    fun logoutEndsTheSessionsAndTheUserCanLogInAgain() {
        login()
        assertTrue(WaterMemberState.checkLogin(null))

        WaterMemberState.startLogin(RuntimeEnvironment.getApplication())

        assertFalse(UserSession.isLoggedIn())
        assertFalse(WaterMemberState.checkLogin(null))
        assertEquals("", WaterMemberState.wmcToken)

        assertTrue(login() is Resource.Success)
        assertTrue(UserSession.isLoggedIn())
        assertTrue(WaterMemberState.checkLogin(null))
    }

    @Test
    fun serverAskingForLoginEndsTheSessionAndGoesHome() {
        login()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val handler = ErrorDialogHandler()

        handler.showError(activity, Resource.Error("401", "请登录您的账号"))
        shadowOf(Looper.getMainLooper()).idle()
        handler.dialog!!.dialog!!.findViewById<View>(CommonR.id.flPositive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(UserSession.isLoggedIn())
        assertFalse(WaterMemberState.checkLogin(null))
        // Home opens (the login page follows it when the login route is registered).
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), "com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity" in opened)
    }

    @Test
    fun removedFromTheTeamIsToldAndSentToTheTeamList() {
        login()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val handler = ErrorDialogHandler()

        handler.showError(activity, Resource.Error("40002", "您已被移出该团队"))
        shadowOf(Looper.getMainLooper()).idle()
        handler.dialog!!.dialog!!.findViewById<View>(CommonR.id.flPositive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the team is gone: the member stays signed in.
        assertTrue(WaterMemberState.checkLogin(null))
        assertEquals(
            "com.daltato.water_camera.business.team.ac.MyTeamHomeActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
    }
}
