package account2

import android.app.Application
import account.repo.VerifyCodeRepo
import app.account.api.WtAccountApiFactory
import app.account.datasource.AccountLdsImpl
import app.account.datasource.AccountRdsImpl
import app.account.datasource.LoginRdsImpl
import app.account.datasource.WtAccountRdsImpl
import app.account2.AccountBasicSource
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.data.account.datasource.datastore.AccountDataStore
import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.account.entity.request.CodeLoginParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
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

/** Job 45: phone number + SMS code login against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneCodeLoginTest {

    private lateinit var server: AppServer
    private val tel = "13800000001"

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", { UserHeader() })
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun sentCode(): String = server.store.table("smsCodes")[tel]!!.get("code").asString

    private fun loginRepo(): LoginRepoImpl {
        val io = Dispatchers.IO
        // The basic-account source serves other channels only; this app's channel never asks it.
        val otherChannels = object : AccountBasicSource {
            override fun initBasicAccount(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity?>> = emptyFlow()
        }
        val accountRepo = AccountRepoImpl(
            AccountLdsImpl(AccountDataStore(RuntimeEnvironment.getApplication()), io),
            AccountRdsImpl(io), otherChannels, WtAccountRdsImpl(io), CoroutineScope(io), io
        )
        return LoginRepoImpl(LoginRdsImpl(), accountRepo)
    }

    @Test
    fun wrongCodeIsRefusedWithTheMessageTheLoginPageShows() = runBlocking {
        assertTrue(VerifyCodeRepo().fetchAuthCode(tel).isOK())
        val wrong = if (sentCode() == "000000") "111111" else "000000"

        val last = loginRepo().loginByCode(CodeLoginParamsModel(tel = tel, code = wrong, pushMap = emptyMap())).toList().last()

        assertTrue(last is Resource.Error)
        // LoginErrorHandler.showErrorToast picks the refusal out by this text.
        assertTrue((last as Resource.Error).errorMsg!!.contains("验证码错误"))
    }

    @Test
    fun sentCodeSignsInOnceAndTheTokenGivesTheMemberSession() = runBlocking {
        val sent = VerifyCodeRepo().fetchAuthCode(tel)
        // The first code of the day is far from the daily limit the login pages warn about.
        assertFalse(sent.data!!.limit() || sent.data!!.showTips())
        val params = CodeLoginParamsModel(tel = tel, code = sentCode(), pushMap = emptyMap())

        val login = LoginRdsImpl().loginByCode(params)
        assertTrue(login.isOK())
        val token = login.data!!.token!!
        assertEquals("1", login.data!!.new_member)

        val member = WtAccountApiFactory.create().waterMember(mutableMapOf(), mapOf("token" to token))
        assertTrue(member.isOK())
        assertEquals(tel, member.data!!.phone)
        assertTrue(member.data!!.wmcToken!!.isNotEmpty())

        // The code is used up by the sign-in.
        assertFalse(LoginRdsImpl().loginByCode(params).isOK())
    }
}
