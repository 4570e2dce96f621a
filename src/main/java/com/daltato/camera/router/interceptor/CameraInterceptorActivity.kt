/*
 * Gates entry to the watermark camera: it reads its route arguments, fetches the video config only
 * for source 101, and otherwise closes at once. The loaded entity arrives through the view model's
 * result LiveData. It is then handed, with extras from the passed bundle, to the camera entrance,
 * and the page finishes.
 */
package com.daltato.camera.router.interceptor

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity
import com.daltato.camera.router.ICameraEntrance
import dagger.hilt.android.AndroidEntryPoint
import app.error.dialog.ErrorDialogHandler
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/camera/pageCameraInterceptor")
class CameraInterceptorActivity : Hilt_CameraInterceptorActivity() {

    @Autowired(name = "source")
    @JvmField
    var source: String? = null

    @Autowired(name = "bundle")
    @JvmField
    var bundle: Bundle? = null

    val viewModel by viewModels<CameraInterceptorViewModel>()

    @Autowired(name = "/camera/CameraEntrance")
    @JvmField
    var cameraEntrance: ICameraEntrance? = null

    @Inject
    lateinit var pageErrorHandle: ErrorDialogHandler

    override fun initObserve() {
        super.initObserve()
        viewModel.result.observe(this) { onEntityLoaded(it) }
    }

    fun loadOrFinish() {
        // A missing or non-numeric source yields null and falls to finish, so "abc" closes the
        // page.
        when (source?.toIntOrNull()) {
            // only source 101 loads the config, any other source closes the page
            101 -> viewModel.load()
            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the Autowired fields from the route; this must run before loadOrFinish, which
        // reads source.
        ARouter.getInstance().inject(this)
        initErrorHandling()
        loadOrFinish()
    }

    fun initErrorHandling() {
        // Any error passed to this handler closes the page, and the lambda returns false to the
        // handler.
        pageErrorHandle.interceptor = {
            finish()
            false
        }
        viewModel.commonUi.errorUIBinder.customExceptionHandling = true
        viewModel.commonUi.errorUIBinder.setErrorHandler(pageErrorHandle)
        viewModel.commonUi.bindLifecycleOwner(this)
    }

    private fun onEntityLoaded(entity: VideoConfigAndQuestionsEntity?) {
        // A result without data launches nothing and leaves the page open.
        entity ?: return
        launchCamera(entity)
    }

    fun launchCamera(entity: VideoConfigAndQuestionsEntity) {
        val source = bundle?.getString("source")
        // Missing bundle values fall back to "0" for both counts and "default" for source.
        val hintVideoNum = bundle?.getString("hintVideoNum") ?: "0"
        val maxVideoNum = bundle?.getString("maxVideoNum") ?: "0"
        cameraEntrance?.startWatermarkCamera(source ?: "default", hintVideoNum, maxVideoNum, entity)
        finish()
    }

}
