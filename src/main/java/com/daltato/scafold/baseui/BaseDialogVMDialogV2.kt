/*
 * Base dialog fragment that creates one view model per dialog by reflection, shows a LoadingView
 * over the dialog window and routes errors. In onCreate the view model is created, initData runs
 * and bindViewModels attaches loading and error observers. In onViewCreated the spinner is added
 * to the window's decor view and the window is sized and given a transparent background. Each
 * error is offered to handleError first, then to errorHandler, then to the host BaseActivity.
 * onDestroy cancels the coroutine scope of every bound view model.
 */
package com.daltato.scafold.baseui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.viewModelScope
import com.daltato.scafold.BaseViewModel
import com.daltato.widget.image.LoadingView
import com.daltato.scafold.error.BaseError
import kotlinx.coroutines.cancel
import app.log.Logger
import app.helper.DensityUtils
import app.helper.ReflectUtils

abstract class BaseDialogVMDialogV2<VM : BaseViewModel> : AbsDialogFragment() {

    lateinit var viewModel: VM
    /**
     * Holds every view model passed to bindViewModels, so onDestroy can cancel each one's
     * viewModelScope.
     */
    private val viewModels = mutableListOf<BaseViewModel>()
    // def dialog loading
    private var loadingView: LoadingView? = null
    private var decorView: ViewGroup? = null

    /**
     * This is set only when the dialog is attached to a BaseActivity. While it is null, the
     * default width is WRAP_CONTENT and errors that nothing else consumes are dropped.
     */
    private var hostActivity: BaseActivity? = null
    /**
     * When set, this replaces the host activity as the fallback for errors that handleError does
     * not consume.
     */
    open var errorHandler: ((BaseError) -> Unit)? = null

    abstract val layoutId: Int

    /**
     * Return true to consume an error; errorHandler and the host activity then never see it.
     */
    protected open fun handleError(error: BaseError): Boolean {
        return false
    }

    open fun initData() { }

    override fun dismissAllowingStateLoss() {
        try{
            super.dismissAllowingStateLoss()
        }catch (e: Exception){
            Logger.logException(e)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            hostActivity = context
        }
    }

    /**
     * BaseViewModel的子类提供默认的ViewModel创建方式
     */
    private fun createViewModel(): VM {
        // 通过class的泛型参数创建
        var cls: Class<*>? = javaClass
        // Starts at the runtime class and moves up through its superclasses, asking ReflectUtils
        // at each level for a BaseViewModel type argument; the loop stops at the first match. If
        // no class is found, or newInstance returns null, a plain BaseViewModel is used.
        var vmClass: Class<*>? = null
        while (vmClass == null && cls != null) {
            vmClass = ReflectUtils.findSuperclassTypeArgument(cls, BaseViewModel::class.java)
            cls = cls.superclass
        }

        val vm = if (vmClass == null) BaseViewModel() else ReflectUtils.newInstance(vmClass) as BaseViewModel?
        @Suppress("UNCHECKED_CAST")
        return vm as? VM ?: BaseViewModel() as VM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is assigned before initData, so subclass code in initData can already use
        // it; observers are attached after that.
        viewModel = createViewModel()
        initData()
        bindViewModels(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutId, container, true)
    }


    override fun onDestroy() {
        try {
            viewModels.forEach {
                it.viewModelScope.coroutineContext.cancel()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * 重写设置弹窗大小
     */
    protected open fun getDialogWidth(): Int {
        // The default width is 360 dp converted to pixels against the host activity.
        val currentActivity = hostActivity ?: return ViewGroup.LayoutParams.WRAP_CONTENT
        return DensityUtils.dipToPx(currentActivity, 360f)
    }

    //重写设置主窗口
    protected open fun applyWindowParams(window: Window?) {
        val params = window?.attributes?.apply {
            gravity = Gravity.CENTER
            width = getDialogWidth()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The attributes object is assigned back to the window because changing it in place does
        // not apply the new values.
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachLoadingView()
        applyWindowParams(dialog?.window)
        setTransparentBackground()
    }

    private fun bindViewModels(vararg vms: BaseViewModel) {
        viewModels.addAll(vms)
        vms.forEach { vm ->
            // 监听loading
            vm.loadingLiveData().observe(this) { showLoading ->
                setLoadingVisible(showLoading)
            }
            // 处理错误
            vm.errorLiveData().observe(this) { error ->
                setLoadingVisible(false)
                // A true result from handleError skips the whole fallback chain.
                if (!handleError(error)) {
                    errorHandler?.let {
                        it(error)
                    } ?: run {
                        hostActivity?.error(error)
                    }
                }
            }
        }
    }

    private fun attachLoadingView() {
        // This throws if the fragment has no dialog or the dialog has no window.
        decorView = dialog!!.window!!.decorView as ViewGroup
        if (loadingView == null) {
            loadingView = LoadingView(requireContext())
        }
        setLoadingVisible(false)
        (loadingView?.parent as? ViewGroup)?.removeView(loadingView)
        // The LoadingView survives view recreation. It is removed from its old parent first
        // because addView throws for a child that already has a parent.
        decorView?.addView(loadingView)
    }


    protected open fun setLoadingVisible(visible: Boolean) {
        loadingView?.let {
            if (visible) {
                // Raising the view keeps the spinner above dialog content that was added after it.
                it.bringToFront()
                it.visibility = View.VISIBLE
                it.startLoading()
            } else {
                it.visibility = View.GONE
                it.stopLoading()

            }
        }
    }

    private fun setTransparentBackground() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
