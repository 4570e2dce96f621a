package com.daltato.loginnew.accountmanagement

import android.os.Looper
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
import com.daltato.loginnew.accountmanagement.viewmodel.LogoutAccountEditViewModel
import com.daltato.model.account.AccountBasicEntity
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.scafold.error.BaseError
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/**
 * Closing the account. The reason is refused while too short; the server first asks for a
 * confirmation, then wants the SMS code sent to the account's phone (a wrong code is refused with
 * its message); afterwards the account is gone and the phone signs in as a new account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CloseAccountTest {

    private lateinit var server: AppServer
    private val tel = "13900000050"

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

    private fun sentCode(): String = server.store.table("smsCodes")[tel]!!.get("code").asString

    private fun login(): Resource<AccountBasicEntity?> = runBlocking {
        val io = Dispatchers.IO
        val accountRepo = AccountRepoImpl(
            AccountLdsImpl(AccountDataStore(RuntimeEnvironment.getApplication()), io),
            AccountRdsImpl(io), WaaAccountRdsImpl(io), WtAccountRdsImpl(io), CoroutineScope(io), io
        )
        VerifyCodeRepo().fetchAuthCode(tel)
        LoginRepoImpl(LoginRdsImpl(), accountRepo)
            .loginByCode(CodeLoginParamsModel(tel = tel, code = sentCode(), pushMap = emptyMap()))
            .toList().last()
    }

    /** Runs the main looper until [done] holds (the requests answer on OkHttp's threads). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun accountIsClosedAfterConfirmationAndSmsCode() {
        assertTrue(login() is Resource.Success)
        val vm = LogoutAccountEditViewModel()
        var error: BaseError? = null
        vm.errorLiveData().observeForever { error = it }
        vm.reasonValid.observeForever { }
        vm.updateTel(tel)

        // Too short a reason is refused before anything is sent.
        vm.accountReason.value = "不想用了"
        assertEquals(false, vm.reasonValid.value)

        vm.accountReason.value = "工地项目已经结束，以后不再需要使用这个相机了"
        assertEquals(true, vm.reasonValid.value)
        vm.closeAccount()
        waitFor { vm.closeResult.value != null }
        // The server asks for a plain confirmation; the page then moves to the code step.
        assertEquals(1, vm.closeResult.value!!.first)
        assertTrue(server.store.table("accounts").containsKey(tel))
        vm.goToCodeStep()

        runBlocking { VerifyCodeRepo().fetchAuthCode(tel) }
        vm.verifyCode.value = if (sentCode() == "000000") "111111" else "000000"
        vm.closeAccount()
        waitFor { error != null }
        assertTrue(error!!.message!!.contains("验证码错误"))
        assertEquals(2, vm.step.value)
        assertTrue(server.store.table("accounts").containsKey(tel))

        vm.verifyCode.value = sentCode()
        vm.closeAccount()
        waitFor { vm.step.value == 3 }
        assertNull(server.store.table("accounts")[tel])
        assertNotNull(server.store.table("closedAccounts").values.firstOrNull { it.get("tel").asString == tel })

        // The closed phone number signs in again as a new account.
        val again = login()
        assertTrue(again is Resource.Success)
        assertTrue(server.store.table("accounts")[tel]!!.get("isNew").asBoolean)
        assertFalse(server.store.table("accounts")[tel]!!.get("uid").asString.isEmpty())
    }
}
