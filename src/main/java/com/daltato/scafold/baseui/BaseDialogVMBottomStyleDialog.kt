/*
 * Dialog base shown as a full-width strip at the bottom of the screen, with a view model built by
 * reflection and a LoadingView overlay. onCreate builds vm, runs initView, then binds vm.
 * Subclasses can bind more view models; the loading and error streams of each one drive the same
 * overlay and error path. onViewCreated adds the LoadingView to the window's decor view, sets
 * bottom placement and window style, then clears the background. onDestroyView cancels the
 * coroutine scope of every bound view model.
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
import app.helper.ReflectUtils
import com.daltato.scafold.BaseViewModel
import com.daltato.widget.image.LoadingView
import kotlinx.coroutines.cancel
import com.daltato.scafold.error.BaseError
import dialog.DialogAnimator
import util.KeyboardUtils

abstract class BaseDialogVMBottomStyleDialog<VM : BaseViewModel> :
    AbsDialogFragment() {

    protected lateinit var vm: VM

    /**
     * Every view model passed to bindViewModels, kept in call order with duplicates; onDestroyView
     * cancels each entry.
     */
    protected val boundViewModels: MutableList<BaseViewModel> = mutableListOf()

    /**
     * Null until setupLoadingView first runs; while null, setLoadingVisible does nothing.
     */
    var loadingView: LoadingView? = null

    /**
     * The dialog window's decor view, captured in setupLoadingView.
     */
    var decorView: ViewGroup? = null

    /**
     * Set only when the attached context is a BaseActivity; unhandled errors reach the activity
     * only through this field.
     */
    protected var hostActivity: BaseActivity? = null

    @Suppress("UNCHECKED_CAST")
    protected fun createViewModel(): VM {
        var clazz: Class<*>? = this::class.java
        var param: Class<*>? = null
        while (param == null && clazz != null) {
            param = ReflectUtils.findSuperclassTypeArgument(clazz, BaseViewModel::class.java)
            clazz = clazz.superclass
        }
        val target = if (param == null) BaseViewModel() else ReflectUtils.newInstance(param) as BaseViewModel?
        return (target ?: BaseViewModel()) as VM
    }

    protected open fun initView() {}

    /**
     * Return true to handle an error here and stop it from reaching hostActivity.
     */
    protected open fun interceptError(baseError: BaseError?): Boolean = false

    private fun observeViewModel(viewModel: BaseViewModel) {
        // Observers use the fragment as lifecycle owner, so they live until the fragment is
        // destroyed, not just the view.
        viewModel.loadingLiveData().observe(this) {
            setLoadingVisible(it)
        }
        // Every error hides the loading view before interceptError decides whether the host sees
        // it.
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
        // bindViewModels(vm) attaches its observers.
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
        // The dialog and its window must exist here, because setupLoadingView dereferences both
        // with !!.
        setupLoadingView()
        applyWindowParams(dialog?.window)
        setTransparentBackground()
    }

    /**
     * 应用Window参数
     * @param window Dialog的Window对象
     */
    protected fun applyWindowParams(window: Window?) {
        // The attributes are assigned back to the window after editing so the window applies them.
        val layoutParams = window?.attributes
        layoutParams?.let {
            // Bottom gravity, MATCH_PARENT width and WRAP_CONTENT height give a full-width panel
            // sized to its content at the bottom edge.
            it.gravity = Gravity.BOTTOM
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = layoutParams
        if (window != null) {
            DialogAnimator.applyWindowStyle(2, window)
        }
    }

    private fun setupLoadingView() {
        val dialog = this.dialog!!
        val decorView: ViewGroup = dialog.window!!.decorView as ViewGroup
        this.decorView = decorView
        // Only the first call creates the view and adds it to a decor view; later calls reuse the
        // existing instance.
        if (loadingView == null) {
            val view = LoadingView(requireContext())
            loadingView = view
            decorView.addView(view)
        }
        // Starts hidden until a loading value arrives.
        setLoadingVisible(false)
    }

    /**
     * activity here is the Fragment's host activity; the keyboard is toggled only when it is open,
     * so a closed keyboard is never opened, and failures are printed and ignored.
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
        // this path calls dismissSafely.
        super.dismissAllowingStateLoss()
        dismissSafely()
    }

    protected fun bindViewModels(vararg viewModels: BaseViewModel) {
        // Each call adds observers, so binding the same view model twice registers two observer
        // pairs and two list entries.
        boundViewModels.addAll(viewModels)
        viewModels.forEach {
            observeViewModel(it)
        }
    }

    protected open fun setLoadingVisible(visible: Boolean) {
        if (loadingView != null) {
            // Raised above the decor view's other children on every call, so views added later do
            // not cover it.
            loadingView!!.bringToFront()
            loadingView!!.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        try {
            // The try wraps the whole loop, so one failure skips the remaining view models;
            // coroutines launched later in a cancelled scope are cancelled at once.
            boundViewModels.forEach {
                it.viewModelScope.coroutineContext.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }


    abstract fun getLayoutId(): Int

    /**
     * 设置Dialog的背景为透明
     */
    protected fun setTransparentBackground() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
