package com.daltato.camera.router.interceptor

import androidx.lifecycle.ViewModelProvider
import app.camera4.CameraRepository
import com.daltato.gcdkxj.app.App
import com.daltato.gcdkxj.app.AppComponents
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/**
 * A Hilt screen under the real App (the manifest's application): CameraInterceptorActivity gets its
 * @Inject error handler and its @HiltViewModel from AppComponents. MMKV's native library does not load
 * on the host, so its values are kept in memory (ShadowMMKV).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CameraInterceptorInjectionTest {

    @Test
    fun screenGetsItsInjectedFieldAndViewModelThroughAppComponents() {
        val app = RuntimeEnvironment.getApplication() as App
        // No "source" extra: the page sets up its error handling, then finishes without loading.
        val activity = Robolectric.buildActivity(CameraInterceptorActivity::class.java).setup().get()

        val component = activity.generatedComponent()
        assertTrue("activity component is $component", component is AppComponents.ActivityCImpl)
        component as AppComponents.ActivityCImpl
        assertSame(app.generatedComponent(), component.appComponentImpl)

        // @Inject field: set, and installed by onCreate as the page's error interceptor.
        assertNotNull(activity.pageErrorHandle.interceptor)

        // The view model from the screen's default (Hilt) factory is the one the page uses, built by
        // AppComponents with a camera repository and the retained component's UI binder.
        val viewModel = ViewModelProvider(activity)[CameraInterceptorViewModel::class.java]
        assertSame(activity.viewModel, viewModel)
        assertSame(component.activityRetainedCImpl.combinationUIBinderProvider.get(), viewModel.commonUi)
        val repository = CameraInterceptorViewModel::class.java.getDeclaredField("repository")
            .apply { isAccessible = true }.get(viewModel)
        assertTrue("repository is $repository", repository is CameraRepository)
    }
}
