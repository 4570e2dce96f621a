package com.alibaba.android.arouter.routes

import android.app.Activity
import android.os.Looper
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.common.activity.CommonNovelActivity
import com.daltato.common.activity.SystemUpdateWebViewActivity
import com.daltato.common.api.IVestUtils
import com.daltato.common.share.CommonShareActivity
import com.daltato.gcdkxj.app.App
import com.daltato.hybrid.CommonYpH5Activity
import com.daltato.loginnew.LoginActivity
import com.daltato.loginnew.ui.code_login_dialog.OneKeyLoginActivity
import com.daltato.loginnew.ui.code_login_dialog.op2.OneKeyLoginOp2Activity
import com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity
import com.daltato.water_camera.watermark.ui.activity.WtVestCameraActivity
import org.junit.Assert.assertEquals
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
 * Under the real App, ARouter opens every activity route of the route tables and
 * hands out every provider route as the interface its callers ask for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class RouteNavigationTest {

    private lateinit var app: App

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        ARouterTables.register()
    }

    private fun opens(path: String, activity: Class<out Activity>) {
        ARouter.getInstance().build(path).navigation(app)
        // The interceptors run on ARouter's thread; the activity starts on the main thread afterwards.
        val end = System.currentTimeMillis() + 5_000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(path, activity.name, started?.component?.className)
        // The screen the route names comes up with what the route passed it.
        val screen = Robolectric.buildActivity(activity, started).setup().get()
        assertTrue(path, !screen.isDestroyed)
        // What the screen itself opens next is its own business.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun provides(path: String, service: String): IProvider {
        val api = Class.forName(service)
        val byPath = ARouter.getInstance().build(path).navigation(app)
        assertTrue("$path -> $byPath", api.isInstance(byPath))
        @Suppress("UNCHECKED_CAST")
        val byInterface = ARouter.getInstance().navigation(api as Class<IProvider>)
        assertTrue("$service -> $byInterface", api.isInstance(byInterface))
        return byInterface
    }

    @Test
    fun loginnewRoutes() {
        opens("/loginnew/LoginHomeFragment", LoginActivity::class.java)
        opens("/loginnew/one_key_login", OneKeyLoginActivity::class.java)
        opens("/loginnew/one_key_login_option2", OneKeyLoginOp2Activity::class.java)
        opens("/loginnew/phone_login", PhoneLoginActivity::class.java)
        provides("/loginnew/logout", "com.daltato.loginnew.accountmanagement.api.IUserLogoutService")
    }

    @Test
    fun waterCameraRoutes() {
        opens("/water_camera/WtVestCameraActivity", WtVestCameraActivity::class.java)
        provides("/water_camera/selectAddressActivity", "com.daltato.water_camera_provider.AlnoRelAddressService")
        provides("/water_camera/waterActivity", "com.daltato.water_camera.api.AlnoRelService")
        provides("/water_camera/water_camera_provider", "com.daltato.water_camera_provider.AlnoRelProvider")
    }

    @Test
    fun coreRoutes() {
        opens("/core/baseWebViewActivity", BaseWebViewActivity::class.java)
        opens("/core/systemUpdateWebViewActivity", SystemUpdateWebViewActivity::class.java)
    }

    @Test
    fun hybridRoutes() {
        opens("/hybrid/common", CommonYpH5Activity::class.java)
        provides("/hybrid/service/router", "com.daltato.hybrid.api.IHybridRouterService")
    }

    @Test
    fun commonRoutes() {
        opens("/common/commonShareActivity", CommonShareActivity::class.java)
        opens("/common/novelActivity", CommonNovelActivity::class.java)
        provides("/common/common_api_impl", "com.daltato.common.api.CommonApiInterface")
        provides("/common/user_data_service", "com.daltato.common.api.IUserData")
        provides("/common/adconfig", "com.daltato.common.api.IAdConfigProxy")
        provides("/common/contact_dialog", "com.daltato.common.api.IContactDialog")
        provides("/common/dialog/service", "com.daltato.common.api.ICommonDialog")
        provides("/common/kvdata", "com.daltato.common.api.ICommonKvDataService")
        provides("/common/push_uri_service", "com.daltato.common.api.IPushUriHandler")
        val vest = provides("/common/vestutils_service", "com.daltato.common.api.IVestUtils") as IVestUtils
        assertTrue(vest.isGcdkxjChannel())
        provides("/common/viewModel/sendEvTelNumberByFindWorkerId", "com.daltato.common.eventlivedata.api.IEventViewModelService")
    }
}
