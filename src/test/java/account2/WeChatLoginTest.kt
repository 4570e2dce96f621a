package account2

import account.repo.VerifyCodeRepo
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
import com.daltato.data.account.entity.request.ThawAccountParamsModel
import com.daltato.data.account.entity.request.WeChatLoginParamsModel
import com.daltato.data.account.entity.response.LoginNetModel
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
 * WeChat sign-in. An openid bound to no phone is sent to phone binding ("not_exist");
 * binding with the SMS code signs in and later WeChat sign-ins need no phone; a frozen account is
 * answered "freeze" with the sign-in, which unfreezes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WeChatLoginTest {

    private lateinit var server: AppServer
    private val tel = "13900000046"
    private val openId = "wx-openid-46"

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

    private fun loginRepo(): LoginRepoImpl {
        val io = Dispatchers.IO
        val accountRepo = AccountRepoImpl(
            AccountLdsImpl(AccountDataStore(RuntimeEnvironment.getApplication()), io),
            AccountRdsImpl(io), WaaAccountRdsImpl(io), WtAccountRdsImpl(io), CoroutineScope(io), io
        )
        return LoginRepoImpl(LoginRdsImpl(), accountRepo)
    }

    private fun wechat(tel: String? = null, code: String? = null): Resource<AccountBasicEntity> = runBlocking {
        loginRepo().loginByWeChat(
            WeChatLoginParamsModel(openId = openId, nickname = "工友", tel = tel, code = code, type = "wechat", pushMap = emptyMap())
        ).toList().last()
    }

    @Test
    fun unboundWechatBindsAPhoneThenSignsInAndAFrozenAccountIsUnfrozen() {
        val first = wechat()
        assertTrue(first is Resource.Error)
        // LoginErrorHandler.handleTorsaToRequired opens the bind-phone page on this code.
        assertEquals("not_exist", (first as Resource.Error).errorCode)

        runBlocking { VerifyCodeRepo().fetchAuthCode(tel) }
        val code = server.store.table("smsCodes")[tel]!!.get("code").asString
        assertTrue(wechat(tel, code) is Resource.Success)
        assertTrue(server.store.table("accounts").containsKey(tel))

        // Bound: the next WeChat sign-in needs no phone.
        assertTrue(wechat() is Resource.Success)

        server.store.table("accounts")[tel]!!.addProperty("frozen", true)
        val frozen = wechat()
        assertTrue(frozen is Resource.Error)
        assertEquals("freeze", (frozen as Resource.Error).errorCode)
        val signIn = frozen.data as LoginNetModel

        val thawed = runBlocking {
            loginRepo().thawAccount(ThawAccountParamsModel(signIn.token, signIn.new_member, signIn.origin)).toList().last()
        }
        assertTrue(thawed is Resource.Success)
        assertFalse(server.store.table("accounts")[tel]!!.has("frozen"))
        assertTrue(wechat() is Resource.Success)
    }
}
