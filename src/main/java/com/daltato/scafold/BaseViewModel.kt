/*
 * Funnels errors and loading flags from two kinds of source into one `errorData` and one
 * `loadingData` stream for the UI, and wraps coroutine launches with loading and error handling.
 * Errors set directly go into `errorSource`, while error, tips and loading LiveData placed into
 * the `status*Source` holders are followed through `switchMap`. `MediatorLiveData` instances turn
 * every value into a `BaseError` or a combined loading flag. `launchOnIO` runs work on IO through
 * `tryCatch`, which shows and hides loading on Main, and failures default to `handleExceptions`.
 */
package com.daltato.scafold

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.daltato.data.protocol.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.daltato.scafold.error.BaseError
import com.daltato.scafold.error.BaseTips
import sb.ApiResponse2
import appcore.DebugConfig
import app.config2.AppConfigRepository
import com.daltato.model.config.AbTestEntity
import kotlinx.coroutines.flow.first
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

open class BaseViewModel : ViewModel() {

    /**
     * 通过请求首接加载的
     */
    private val errorSource = MutableLiveData<BaseError>()

    /**
     * 通过UiState执行加载的
     */
    private val statusErrorSource = MutableLiveData<LiveData<Resource.Error>>()
    /**
     * `switchMap` follows only the latest inner LiveData put into `statusErrorSource`, dropping
     * the previous one, and `emitSource` forwards its values unchanged.
     */
    private val statusErrorData = statusErrorSource.switchMap { source ->
        liveData { emitSource(source) }
    }
    private val statusTipsSource = MutableLiveData<LiveData<BaseTips>>()
    private val statusTipsData = statusTipsSource.switchMap { source ->
        liveData { emitSource(source) }
    }

    /**
     * 合并加载错误
     */
    val errorData: LiveData<BaseError> = MediatorLiveData<BaseError>().apply {
        // The mediator's callbacks run on the main thread, which is why the helpers below can call
        // `setValue` directly.
        addSource(errorSource) { error -> postError(error) }
        addSource(statusErrorData) { status -> postStatusError(status) }
        addSource(statusTipsData) { tips -> postStatusTips(tips) }
    }

    fun errorLiveData(): LiveData<BaseError> = errorData

    private fun MediatorLiveData<BaseError>.postError(error: BaseError?) {
        setValue(error)
    }

    private fun MediatorLiveData<BaseError>.postStatusError(status: Resource.Error?) {
        // A null status still emits a `BaseError`, with an empty code and an empty message.
        val code = status?.errorCode ?: ""
        val msg = status?.errorMsg ?: ""
        val exception = status?.exception
        val data = status?.data
        setValue(BaseError(code, msg, exception, data = data))
    }

    private fun MediatorLiveData<BaseError>.postStatusTips(status: BaseTips?) {
        if (status == null) {
            return
        }
        // Tips without a message are dropped; `isNormal` chooses the toast code "NORMAL_TIPS_MSG"
        // over the dialog code.
        if (status.message.isNullOrEmpty()) {
            return
        }
        val code = if (status.isNormal) "NORMAL_TIPS_MSG" else "CODE_BACK_DIALOG_ERR"
        setValue(BaseError(code, status.message))
    }

    /**
     * 通过请求首接加载的
     */
    private val loadingSource = MutableLiveData<Boolean>()

    /**
     * 通过UiState执行加载的
     */
    private val statusLoadingSource = MutableLiveData<LiveData<Boolean>>()
    private val statusLoadingData = statusLoadingSource.switchMap { source ->
        liveData { emitSource(source) }
    }

    /**
     * 合并加载数据
     */
    val loadingData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Both callbacks ignore the value passed in and recompute the OR of both sources, so
        // loading stays shown while either side is loading. For example, `loadingSource` false
        // with `statusLoadingData` true still gives true.
        addSource(loadingSource) { isLoading ->
            syncLoadingFromStatus(isLoading)
        }
        addSource(statusLoadingData) { isLoading ->
            syncLoadingFromData(isLoading)
        }
    }

    /**
     * Counts `updateLoading(true)` calls not yet matched by a `false` call, so nested requests
     * share one loading indicator.
     */
    private var loadingCount = 0
    fun loadingLiveData(): LiveData<Boolean> = loadingData

    private fun MediatorLiveData<Boolean>.syncLoadingFromStatus(isLoading: Boolean?) {
        setValue(isLoadingAny())
    }

    private fun MediatorLiveData<Boolean>.syncLoadingFromData(isLoading: Boolean?) {
        setValue(isLoadingAny())
    }

    private fun isLoadingAny() = loadingSource.value == true || statusLoadingData.value == true


    /**
     * 启动协程执行耗时任务
     */
    fun launchOnIO(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit = { handleExceptions(it) },
        finallyBlock: suspend CoroutineScope.() -> Unit = {},
        showLoading: Boolean = true
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Everything in `tryCatch` runs on IO, including `tryBlock` and `catchBlock`; only the
            // loading updates and `finallyBlock` are moved to Main.
            tryCatch(tryBlock, catchBlock, finallyBlock, showLoading)
        }
    }

    /**
     * 启动协程执行请求（主线程）。onRequest 抛出的异常交给 onError，默认按 handleExceptions 处理；
     * 协程取消不会交给 onError。
     */
    fun launch(
        onError: suspend CoroutineScope.(Throwable) -> Unit = { handleExceptions(it) },
        onRequest: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch {
            try {
                onRequest()
            } catch (e: CancellationException) {
                // Coroutine cancellation is rethrown so the job ends as cancelled instead of being
                // passed to `onError`.
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

    /**
     * 在主线程把请求结果交给 block；block 抛出的异常只打印，不向外抛。
     */
    suspend fun <T> handleResponse(result: T?, block: (T?) -> Unit) {
        // `result` may be null; exceptions from `block` are printed and not rethrown.
        withContext(Dispatchers.Main) {
            try {
                block(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 查询 AB 实验，结果（失败时为 null）在主线程交给 onResponse。
     */
    fun abTest(code: String, onResponse: (AbTestEntity?) -> Unit): Job {
        return viewModelScope.launch {
            // `first` suspends until the first emission that is not `Loading`; an `Error` result
            // fails the `as?` cast and yields null.
            val data = try {
                (AppConfigRepository().abTest(code).first { it !is Resource.Loading } as? Resource.Success)?.data
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            // `onResponse` runs in `viewModelScope`'s default dispatcher, which is the main
            // thread.
            onResponse(data)
        }
    }

    /**
     * 处理异常
     */
    private suspend fun tryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit,
        showLoading: Boolean
    ) {
        coroutineScope {
            try {
                // Loading is shown from a separate coroutine on `viewModelScope`, not a child of
                // this scope, so the `coroutineScope` block does not wait for it before running
                // `tryBlock`.
                viewModelScope.launch(Dispatchers.Main) {
                    if (showLoading) {
                        updateLoading(true)
                    }
                }
                tryBlock()
            } catch (e: Throwable) {
                // Cancellation also lands here; the default `handleExceptions` ignores it.
                catchBlock(e)
            } finally {
                // This runs even if `catchBlock` throws, so `finallyBlock` and the hiding of
                // loading still take place on Main.
                viewModelScope.launch(Dispatchers.Main) {
                    finallyBlock()
                    if (showLoading) {
                        updateLoading(false)
                    }
                }
            }
        }
    }

    /**
     * 延迟执行
     */
    fun delayAction(time: Long, unit: TimeUnit = TimeUnit.MILLISECONDS, block: () -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // If the job is cancelled before the delay ends, `block` never runs.
            delay(unit.toMillis(time))
            withContext(Dispatchers.Main) {
                block()
            }
        }
    }

    /**
     * 更新 UI 的加载状态
     */
    fun updateLoading(show: Boolean) {
        if (show) {
            // Trace: two `show` calls raise the count to 2 and set true once. One `hide` call
            // leaves it at 1 and still true, and a second drops it to 0 and sets false.
            if (++loadingCount == 1)
                loadingSource.value = true
        } else {
            if (--loadingCount <= 0) {
                // An unmatched extra `hide` clamps the count back to 0 and sets false again rather
                // than letting it go negative.
                loadingCount = 0
                loadingSource.value = false
            }
        }
    }

    /**
     * 处理dialog错误
     */
    fun showDialogError(msg: String?) {
        if (msg == null) {
            return
        }
        // `value` assignment must happen on the main thread, so callers need to be there.
        errorSource.value = BaseError("CODE_BACK_DIALOG_ERR", msg)
    }

    /**
     * 处理服务端错误
     */
    fun handleBaseEntityError(msg: ApiResponse2<*>) {
        //不处理风控code码
        if (msg.code == riskInterceptCode) {
            return
        }
        // The response's code, msg and data are passed to the UI as they are.
        errorSource.value = BaseError(msg.code, msg.msg, data = msg.data)
    }

    /**
     * 处理tips错误
     */
    fun showTipsError(msg: String?) {
        if (msg == null) {
            return
        }
        errorSource.value = BaseError("NORMAL_TIPS_MSG", msg)
    }

    /**
     * 处理提示错误（以 toast 展示）
     */
    fun showError(msg: String?) {
        showTipsError(msg)
    }

    /**
     * Declared below its first use but set during construction, so it is set before any method can
     * read it.
     */
    private val riskInterceptCode = "risk_intercept"

    /**
     * 统一处理BaseEntity返回数据，在协程中执行
     */
    suspend fun <T> handleBaseEntityToUI(resp: ApiResponse2<T>, successBlock: (ApiResponse2<T>) -> Unit) {
        withContext(Dispatchers.Main) {
            try {
                // Non-OK responses go to `handleBaseEntityError`; exceptions from either branch
                // are printed and not rethrown.
                if (resp.isOK()) {
                    successBlock(resp)
                } else {
                    handleBaseEntityError(resp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 释放资源
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched through `viewModelScope` in this class.
        viewModelScope.cancel()
    }


    /**
     * Maps a throwable to a `BaseError`. In debug builds the result is a dialog containing the
     * stack trace; otherwise it is a toast.
     */
    fun handleExceptions(e: Throwable) {
        Log.e("handlingExceptions", e.message.toString())
        if (DebugConfig.isDebug()) {
            e.printStackTrace()
        }
        var errorType: BaseError? = null
        // The IO branch uses a fixed network message, and the data is "1" for JSON parse failures
        // and "0" otherwise.
        when (e) {
            is CancellationException -> {
                //协程取消异常，不需要处理
            }
            is IOException, is JsonParseException -> {
                //IO Exception includes many children, such as EOFException、BindException、ConnectException、SocketException、FileNotFoundException、UnknownServiceException、UnknownHostException、ZipException etc...
                errorType = BaseError(
                    if (DebugConfig.isDebug()) "CODE_BACK_DIALOG_ERR" else "NORMAL_TIPS_MSG",
                    if (DebugConfig.isDebug()) "[DEBUG提示] ${e.stackTraceToString()}" else "您的网络好像不太给力，请稍后再试~",
                    e,
                    if (e is JsonParseException) "1" else "0"
                )
            }
            else -> {
                errorType = BaseError(
                    if (DebugConfig.isDebug()) "CODE_BACK_DIALOG_ERR" else "NORMAL_TIPS_MSG",
                    if (DebugConfig.isDebug()) "[DEBUG提示] ${e.stackTraceToString()}" else e.message.toString(),
                    e
                )
            }
        }
        errorType?.let {
            // This is posted through a Main coroutine because `handleExceptions` may be called
            // from IO, for example as the default `catchBlock` of `launchOnIO`.
            viewModelScope.launch(Dispatchers.Main) {
                errorSource.value = it
            }
        }
    }


    fun <T> launchOnMain(any: T, onNext: (T) -> Unit) {
        // `onNext` runs on Main with `any`; its exceptions are printed and not rethrown.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                onNext(any)
            }catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
