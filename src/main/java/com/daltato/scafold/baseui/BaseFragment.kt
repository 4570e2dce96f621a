/*
 * Base fragment that runs one-time page setup on the first onResume instead of in onViewCreated,
 * and passes the bundle captured in onCreate to onPageInit. View models come from a provider
 * scoped to the host activity, so fragments of one activity share one instance per class. Loading
 * state goes to the host BaseActivity when there is one, otherwise to a LoadingHelper placed on
 * the activity's decor view. Errors from observed view models go to the abstract handleError.
 */
package com.daltato.scafold.baseui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.daltato.scafold.BaseViewModel
import com.daltato.scafold.error.BaseError
import io.reactivex.disposables.CompositeDisposable
import loading.LoadingHelper
import app.log.Logger

/**
 * Fragment基类
 */
abstract class BaseFragment : AbsFragment() {

    private var viewModelProvider: ViewModelProvider? = null
    private var hostActivity: BaseActivity? = null
     var loadingHelper: LoadingHelper? = null
    /**
     * 是否完成了初始化
     */
    private var initialized = false
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            hostActivity = context
        }
    }

    /**
     * Returns the fully qualified class name of the concrete fragment.
     */
    override fun getPageNameEn(): String {
        return this::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedState = savedInstanceState
        if (savedInstanceState != null) {
            initialized = false
        }
    }

    protected var savedState: Bundle? = null

    /**
     * 基类通过此回调对页面相关内容使用 ：监听 ViewModel
     * 注意该回调为父类 onResume 中调用，仅会在未完成过初始化时调用
     * 只会而且必定 调用一次
     */
    open fun onPageInit(view: View?, savedInstanceState: Bundle?) {
        Logger.log("TAG", "${this::class.java.simpleName}: onInit")
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            // savedState is null on a fresh start and holds the restored bundle after recreation.
            onPageInit(view, savedState)
            // The flag is set only after onPageInit returns, so if onPageInit throws, it runs
            // again on the next resume.
            initialized = true
        }
    }


    protected open fun initViews(){}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        activity?.let {
            loadingHelper =  LoadingHelper(it.window?.decorView as ViewGroup)
        }

    }



    protected open fun <T: ViewModel> obtainViewModel(modelClass: Class<T>): T {
        if (viewModelProvider == null) {
            // The provider is created once and tied to the activity, so each view model class maps
            // to one activity-wide instance.
            viewModelProvider = ViewModelProvider(requireActivity())
        }
        return viewModelProvider!!.get(modelClass)
    }

    abstract fun handleError(error: BaseError)

    protected fun getBaseActivity(): BaseActivity? {
        return hostActivity
    }

    protected open fun observeViewModel(vm: BaseViewModel?) {
        vm ?: return
        // If vm is the activity-scoped instance of its own class, it is left unobserved; note that
        // obtainViewModel creates that instance when none exists yet.
        if (vm == obtainViewModel(vm::class.java)) {
            return
        }
        // 监听Loading
        vm.loadingLiveData().observe(this) { show ->
            // 展示Loading
            setLoadingVisible(show)
        }
        // 处理其他错误
        vm.errorLiveData().observe(this) { error ->
            handleError(error)
        }
    }

    protected open fun setLoadingVisible(visible: Boolean) {
        // The host activity takes priority; loadingHelper is used only when the fragment is not
        // attached to a BaseActivity.
        if(hostActivity != null){
                hostActivity?.setLoadingVisible(visible)
        }
        else{
            loadingHelper?.setLoadingVisible(visible)
        }
    }
}
