package account2

import android.app.Application
import account.repo.VerifyCodeRepo
import app.account.api.WtAccountApiFactory
import app.account.datasource.LoginRdsImpl
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.data.account.entity.request.CodeLoginParamsModel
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

/** Phone number + SMS code login against the server replacement. */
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
