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
 * After a phone + code login the watermark member session holds the wmcToken,
 * with it the user changes name and phone on the watermark server.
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
}
