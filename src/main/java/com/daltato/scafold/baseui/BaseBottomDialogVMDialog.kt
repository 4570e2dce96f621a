/*
 * Bottom-sheet dialog base tied to one view model of type VM, which it builds by reflection.
 * onAttach records a BaseActivity host and creates vm. onCreate then runs initView and
 * observeViewModel, which both rely on vm already existing. onViewCreated builds the overlay that
 * the loading observer drives. Errors go first to interceptError and otherwise to the host
 * activity. onDestroy cancels the view model's coroutine scope.
 */
package com.daltato.scafold.baseui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.viewModelScope
import app.helper.ReflectUtils
import com.daltato.scafold.BaseViewModel
import kotlinx.coroutines.cancel
import com.daltato.scafold.error.BaseError
import app.log.Logger
import loading.LoadingHelper

abstract class BaseBottomDialogVMDialog<VM : BaseViewModel> :
    AbsBottomDialogFragment() {

    /**
     * Assigned in onAttach, which runs before onCreate reads it.
     */
    protected lateinit var vm: VM

    /**
     * Holds the host only when it is a BaseActivity; otherwise it stays null and errors are not
     * forwarded.
     */
    var activity: BaseActivity? = null
        private set

    @Suppress("UNCHECKED_CAST")
    protected fun createViewModel(): VM {
        // Walks up from the runtime class; for B extending A extending this class, it checks B,
        // then A, and so on, and stops at the first level where ReflectUtils returns a class.
        var clazz: Class<*>? = this::class.java
        var param: Class<*>? = null
        while (param == null && clazz != null) {
            param = ReflectUtils.findSuperclassTypeArgument(clazz, BaseViewModel::class.java)
            clazz = clazz.superclass
        }
        // If no level yields a class, or newInstance returns null, a plain BaseViewModel is used;
        // the cast to VM is unchecked at run time.
        val target = if (param == null) BaseViewModel() else ReflectUtils.newInstance(param) as BaseViewModel?
        return (target ?: BaseViewModel()) as VM
    }

    protected open fun initView() {}

    protected var overlay: LoadingHelper? = null

    /**
     * Return true to keep an error from the host activity; the overlay is hidden either way.
     */
    protected open fun interceptError(baseError: BaseError?): Boolean = false

    protected fun observeViewModel() {
        // Observers are tied to the fragment's lifecycle; overlay?. skips updates while no overlay
        // exists.
        vm.loadingLiveData().observe(this) {
            overlay?.setLoading(it)
        }
        vm.errorLiveData().observe(this) {
            overlay?.setLoading(false)
            if (interceptError(it)) {
                return@observe
            }
            activity?.error(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = context
        }
        vm = createViewModel()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observeViewModel()
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(getLayoutId(), container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the dialog and its window to be non-null at this point.
        overlay = LoadingHelper(dialog?.window?.decorView as ViewGroup)
    }

    override fun dismissAllowingStateLoss() {
        // Any exception from the framework dismissal is logged and not rethrown.
        try {
            super.dismissAllowingStateLoss()
        }catch (e: Exception) {
            Logger.error(e)
        }
    }

    override fun onDestroy() {
        try {
            // vm is not obtained through a ViewModelProvider, so nothing else clears it; if
            // onAttach never ran, the lateinit read throws and the catch absorbs it.
            vm.viewModelScope.coroutineContext.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    abstract fun getLayoutId(): Int
}
