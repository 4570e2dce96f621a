/*
 * Dialog base centered on screen, 360 dip wide when hosted by a BaseActivity, with a
 * reflection-built view model and a LoadingView overlay. onCreate builds vm, runs initView and
 * binds vm; every bound view model drives the shared loading view and error path. On each view
 * creation, onViewCreated moves the loading view onto the current decor view, sizes the window and
 * clears its background. Coroutine scopes are cancelled in onDestroy, so they survive view
 * recreation.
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
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.lifecycle.viewModelScope
import app.helper.DensityUtils
import app.helper.ReflectUtils
import com.daltato.scafold.BaseViewModel
import com.daltato.widget.image.LoadingView
import kotlinx.coroutines.cancel
import com.daltato.scafold.error.BaseError
import util.KeyboardUtils

abstract class BaseDialogVMDialog<VM : BaseViewModel> :
    AbsDialogFragment() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var vm: VM

    /**
     * Filled by bindViewModels in call order with duplicates kept; onDestroy cancels each entry.
     */
    protected val boundViewModels: MutableList<BaseViewModel> = mutableListOf()

    /**
     * Non-null only when the host is a BaseActivity; both error forwarding and the 360 dip width
     * depend on it.
     */
    protected var hostActivity: BaseActivity? = null

    /**
     * One instance per fragment, kept across view recreation and moved to the current decor view
     * in setupLoadingView.
     */
    protected var loadingView: LoadingView? = null

    protected var decorView: ViewGroup? = null

    @Suppress("UNCHECKED_CAST")
    protected fun createViewModel(): VM {
        // For B extending A extending this class, the loop checks B, then A, and so on up the
        // chain, and stops at the first level where ReflectUtils returns a class.
        var clazz: Class<*>? = this::class.java
        var param: Class<*>? = null
        while (param == null && clazz != null) {
            param = ReflectUtils.findSuperclassTypeArgument(clazz, BaseViewModel::class.java)
            clazz = clazz.superclass
        }
        // No class found, or a null instance, falls back to a plain BaseViewModel; the unchecked
        // cast to VM does not verify the type.
        val target = if (param == null) BaseViewModel() else ReflectUtils.newInstance(param) as BaseViewModel?
        return (target ?: BaseViewModel()) as VM
    }

    protected open fun initView() {}

    /**
     * Return true to consume an error so hostActivity never sees it.
     */
    protected open fun interceptError(baseError: BaseError?): Boolean = false

    private fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.loadingLiveData().observe(this) {
            setLoadingVisible(it)
        }
        // Loading is hidden before interceptError runs, so an intercepted error still ends the
        // loading state.
        viewModel.errorLiveData().observe(this) {
            setLoadingVisible(false)
            if (interceptError(it)) {
                return@observe
            }
            hostActivity?.error(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            hostActivity = context
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vm must exist before initView, so subclasses can use it there, and before
        // bindViewModels(vm) observes it.
        vm = createViewModel()
        initView()
        bindViewModels(vm)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With attachToRoot true, inflate returns the container instead of the layout root
        // whenever container is non-null.
        return inflater.inflate(getLayoutId(), container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs both the dialog and its window, since setupLoadingView uses !! on each.
        setupLoadingView()
        applyWindowParams(dialog?.window)
        setTransparentBackground()
    }

    /**
     * Open so subclasses can change placement; the edited attributes are assigned back so the
     * window applies them.
     */
    protected open fun applyWindowParams(window: Window?) {
        val layoutParams = window?.attributes
        layoutParams?.let {
            it.gravity = Gravity.CENTER
            // For example, with a BaseActivity host this is 360 dip converted by
            // DensityUtils.dipToPx; with any other host it falls back to WRAP_CONTENT.
            it.width = getDialogWidth()
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = layoutParams
    }

    protected open fun getDialogWidth(): Int {
        val ctx = hostActivity
        return if (ctx == null) {
            WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            DensityUtils.dipToPx(ctx, 360f)
        }
    }

    private fun setupLoadingView() {
        val dialog = this.dialog!!
        val decorView: ViewGroup = dialog.window!!.decorView as ViewGroup
        this.decorView = decorView
        // Created only once, then detached from any earlier parent and added to the current decor
        // view, because addView throws if the view still has a parent.
        if (loadingView == null) {
            loadingView = LoadingView(requireContext())
        }
        // Hidden before being re-added, so a recreated window does not show a stale spinner.
        setLoadingVisible(false)
        (loadingView!!.parent as? ViewGroup)?.removeView(loadingView)
        decorView.addView(loadingView)
    }

    /**
     * activity is the Fragment's host; the keyboard is toggled only when open, and any failure is
     * printed and ignored.
     */
    open fun dismissSafely() {
        try {
            if (activity != null && KeyboardUtils.isSoftKeyboardOpen(activity)) {
                KeyboardUtils.toggleSoftInput(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismissAllowingStateLoss() {
        // Keyboard handling follows the framework dismissal; dismiss() is not overridden, so only
        // this path hides the keyboard.
        super.dismissAllowingStateLoss()
        dismissSafely()
    }

    protected fun bindViewModels(vararg viewModels: BaseViewModel) {
        // Each call registers new observers, so repeating a view model doubles its callbacks and
        // list entry.
        boundViewModels.addAll(viewModels)
        viewModels.forEach {
            observeViewModel(it)
        }
    }

    protected open fun setLoadingVisible(visible: Boolean) {
        if (loadingView != null) {
            // Raised above other decor children on every update, so later-added views cannot hide
            // it.
            loadingView!!.bringToFront()
            loadingView!!.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        try {
            // The try spans the whole loop, so one failing cancel skips the remaining view models.
            boundViewModels.forEach {
                it.viewModelScope.coroutineContext.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    abstract fun getLayoutId(): Int

    /**
     * 设置Dialog的背景为透明
     */
    private fun setTransparentBackground() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
