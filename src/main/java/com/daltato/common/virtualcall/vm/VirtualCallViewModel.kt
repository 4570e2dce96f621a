/*
 * Holds the call screen's request state: each parameter LiveData is switch-mapped to a repository
 * request, and that request's Resource stream is bound to both UI binders and reduced to rules.
 * Callers push parameters only through dispatchParams, which copies them and picks the target
 * field from the parameter type and the two flags. The virtual-call, IM, secondary IM and callback
 * results all feed mergedRules, so one observer sees whichever request answered last. The
 * find-worker and flagged-rule results must be observed on their own. A request runs only while
 * its result LiveData has an active observer, either directly or through mergedRules.
 */
package com.daltato.common.virtualcall.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import callrepository.VirtualCallRepository
import com.google.gson.Gson
import com.daltato.common.entity.LookTelEntity
import com.daltato.common.entity.ScoreRules
import com.daltato.common.virtualcall.params.CallbackVirtualCallParams
import com.daltato.common.virtualcall.params.FindWorkerVirtualCallParams
import com.daltato.common.virtualcall.params.ImChatVirtualCallParams
import com.daltato.common.virtualcall.params.VirtualCallParams
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl
import com.daltato.scafold.combination_ui.CombinationUIBinderImpl
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.scafold.error.IErrorBinderImpl
import com.daltato.scafold.error.fragment.IErrorBinder2Impl
import com.daltato.scafold.loading.ILoadBinderImpl
import com.daltato.scafold.loading.fragment.ILoadBinder2Impl
import inforepository.InfoRepository
import kotlinx.coroutines.launch
import livedataext.mapWith
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import sb.toData
import resourceext.toEntity

/**
 * 虚拟拨打ViewModel，负责拨打电话流程中的规则查询、回拨、IM 聊天以及保存招工信息。
 */
class VirtualCallViewModel(
    private val rep: VirtualCallRepository,
    private val infoRepository: InfoRepository
) : ViewModel() {

    val loadingFlag = MutableLiveData<Boolean>()

    /**
     * Every request LiveData below is bound to this binder and to combinationUi2Binder, so both
     * track the loading and error states of each request.
     */
    val combinationUiBinder: ICombinationUIBinder = CombinationUIBinderImpl(ILoadBinderImpl(), IErrorBinderImpl())

    val combinationUi2Binder: ICombinationUI2Binder = CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl())
    
    /**
     * These are compared with Resource.Error.errorCode; only an error whose code is in this list
     * reaches virtualCallResult observers as an entity, and any other error emits null.
     */
    private val lookTelRuleKeys = arrayOf(
        "must_have_tel", "to_buy_prime", "after_refund_look"
    )

    /**
     * 虚拟拨打参数
     */
    val virtualCallParams: MutableLiveData<VirtualCallParams> = MutableLiveData()
    /**
     * Each new params value swaps in a fresh source: the params are serialized to a JSON body, and
     * the Resource is bound to both binders before mapping, so the loading and error UI follow the
     * same stream.
     */
    val virtualCallResult: LiveData<Any?> = Transformations.switchMap(virtualCallParams) { params ->
        rep.virtualCall(toRequestBody(params)).apply {
            combinationUiBinder.bindResource(this)
            combinationUi2Binder.bindResource(this)
        }.map { resource ->
            if (resource is Resource.Success<ScoreRules>) {
                resource.data
            } else if (resource is Resource.Error<ScoreRules>) {
                val entity = resource.toEntity()
                (entity as? LookTelEntity)?.errMsg = resource.errorMsg
                // 只有规则类错误码才把错误实体交给观察方
                if (lookTelRuleKeys.contains(resource.errorCode)) resource.toEntity() else null
            } else {
                // Any other state, such as loading, emits a bare placeholder object, which
                // mergedRules ignores because it is neither null nor ScoreRules.
                Any()
            }
        }
    }

    /**
     * 找工人虚拟拨打参数
     */
    val findWorkerParams = MutableLiveData<FindWorkerVirtualCallParams>()
    /**
     * Only jobId and specialType are sent; a null in either becomes an empty string.
     */
    val findWorkerRules: LiveData<ScoreRules?> = Transformations.switchMap(findWorkerParams) { params ->
        rep.findWorker(params.jobId.orEmpty(), params.specialType.orEmpty())
            .apply {
                combinationUiBinder.bindResource(this)
                combinationUi2Binder.bindResource(this)
            }
            .mapWith(ScoreRulesMapper)
    }

    /**
     * 查询拨打规则时携带的标记
     */
    private val pendingFlag = MutableLiveData<Boolean>()
    /**
     * The flag that triggered the query is handed to the mapper and paired with the result, so
     * observers know which flag produced these rules; the lookup is called again each time
     * pendingFlag is set.
     */
    val flaggedRules: LiveData<Pair<ScoreRules?, Boolean?>> = Transformations.switchMap(pendingFlag) { pending ->
        rep.lookTelRules().apply {
            combinationUiBinder.bindResource(this)
            combinationUi2Binder.bindResource(this)
        }.mapWith(RulesWithFlagMapper(pending))
    }

    /**
     * 回拨参数
     */
    val callbackParams: MutableLiveData<CallbackVirtualCallParams> = MutableLiveData()
    /**
     * The params go through toParamMap, so numeric fields reach the repository as Double values
     * and null fields are absent.
     */
    val callbackRules: LiveData<ScoreRules?> = Transformations.switchMap(callbackParams) { params ->
        rep.callback(toParamMap(params))
            .apply {
                combinationUiBinder.bindResource(this)
                combinationUi2Binder.bindResource(this)
            }
            .mapWith(CallbackRulesMapper)
    }

    /**
     * IM 聊天参数
     */
    val imChatParams: MutableLiveData<ImChatVirtualCallParams> = MutableLiveData()
    val imChatRules: LiveData<ScoreRules?> = Transformations.switchMap(imChatParams) { params ->
        rep.imChat(toParamMap(params))
            .apply {
                combinationUiBinder.bindResource(this)
                combinationUi2Binder.bindResource(this)
            }
            .mapWith(ImChatRulesMapper)
    }

    val imChatSecondaryParams: MutableLiveData<ImChatVirtualCallParams> = MutableLiveData()
    val imChatSecondaryRules: LiveData<ScoreRules?> = Transformations.switchMap(imChatSecondaryParams) { params ->
        rep.imChatSecondary(toParamMap(params))
            .apply {
                combinationUiBinder.bindResource(this)
                combinationUi2Binder.bindResource(this)
            }
            .mapWith(SecondaryImChatRulesMapper)
    }

    /**
     * 聚合各请求的规则结果。
     */
    val mergedRules: MediatorLiveData<ScoreRules?> = MediatorLiveData()

    /**
     * A null input maps to null; otherwise the rules are whatever toData extracts from the
     * Resource.
     */
    private object ScoreRulesMapper : Function<Resource<ScoreRules>, ScoreRules?> {
        override fun apply(input: Resource<ScoreRules>?): ScoreRules? = input?.toData()
    }

    /**
     * It keeps the flag captured when the query started, not the current pendingFlag value.
     */
    private class RulesWithFlagMapper(
        private val pending: Boolean?
    ) : Function<Resource<ScoreRules>, Pair<ScoreRules?, Boolean?>> {
        override fun apply(input: Resource<ScoreRules>?): Pair<ScoreRules?, Boolean?> {
            return Pair(input?.toData(), pending)
        }
    }

    private object CallbackRulesMapper : Function<Resource<ScoreRules>, ScoreRules?> {
        override fun apply(input: Resource<ScoreRules>?): ScoreRules? = input?.toData()
    }

    private object ImChatRulesMapper : Function<Resource<ScoreRules>, ScoreRules?> {
        override fun apply(input: Resource<ScoreRules>?): ScoreRules? = input?.toData()
    }

    private object SecondaryImChatRulesMapper : Function<Resource<ScoreRules>, ScoreRules?> {
        override fun apply(input: Resource<ScoreRules>?): ScoreRules? = input?.toData()
    }

    /**
     * Null clears mergedRules and a ScoreRules replaces it; any other value, such as the loading
     * placeholder, leaves the last value in place.
     */
    private fun applyRulesOrNull(source: MediatorLiveData<ScoreRules?>, value: Any?) {
        when (value) {
            null -> source.value = null
            is ScoreRules -> source.value = value
        }
    }

    private fun forwardImChatRules(source: MediatorLiveData<ScoreRules?>, value: ScoreRules?) {
        source.value = value
    }

    private fun forwardCallbackRules(source: MediatorLiveData<ScoreRules?>, value: ScoreRules?) {
        source.value = value
    }

    private fun forwardSecondaryImChatRules(source: MediatorLiveData<ScoreRules?>, value: ScoreRules?) {
        source.value = value
    }

    /**
     * Registration order sets no priority: each source overwrites mergedRules when it emits, so
     * the latest emission wins.
     */
    init {
        mergedRules.addSource(virtualCallResult) { value ->
            applyRulesOrNull(mergedRules, value)
        }
        mergedRules.addSource(imChatRules) { value ->
            forwardImChatRules(mergedRules, value)
        }
        mergedRules.addSource(callbackRules) { value ->
            forwardCallbackRules(mergedRules, value)
        }
        mergedRules.addSource(imChatSecondaryRules) { value ->
            forwardSecondaryImChatRules(mergedRules, value)
        }
    }

    /**
     * 对外统一入口：按参数类型更新对应的 LiveData（虚拟拨打、回拨、IM），进而驱动请求执行。
     */
    fun dispatchParams(params: VirtualCallParams?, isFindWorkerBlood: Boolean = true, isPendingPayTag: Boolean = false) {
        // With the default true, only pendingFlag changes and params is ignored entirely; a caller
        // must pass false for params to be routed.
        if (isFindWorkerBlood) {
            pendingFlag.value = isPendingPayTag
            return
        }
        when (params) {
            is FindWorkerVirtualCallParams -> {
                // With isPendingPayTag true, the find-worker query runs from jobId and
                // specialType; otherwise the whole object goes to the JSON-body virtual call. Null
                // params or any other type matches no branch, and nothing runs.
                if (isPendingPayTag) {
                    findWorkerParams.value = copyViaJson(params)
                } else {
                    virtualCallParams.value = copyViaJson(params)
                }
            }

            is ImChatVirtualCallParams -> imChatParams.value = copyViaJson(params)
            is CallbackVirtualCallParams -> callbackParams.value = copyViaJson(params)
        }
    }

    private fun onExpenseResult(resource: Resource<*>?) {
        // 结果无需处理
    }

    /**
     * expense 接口
     */
    fun observeExpense(jobId: String, expenseId: String) {
        // observeForever keeps the request active regardless of any lifecycle; each call registers
        // a new observer, and its results are discarded.
        rep.expense(jobId, expenseId).observeForever { onExpenseResult(it) }
    }

    /**
     * 拨打电话时保存招工信息。
     */
    fun saveRecruitmentInfoMakingCall(publishJobNo: String?, streetId: String?) {
        // This runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first;
        // a null publishJobNo is sent as an empty string, while streetId stays nullable.
        viewModelScope.launch {
            infoRepository.save(publishJobNo.orEmpty(), streetId)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun toParamMap(params: Any?): Map<String, Any?>? {
        val gson = Gson()
        // Gson parses untyped JSON numbers as Double, so an Int field of 12 becomes 12.0 in the
        // map; a null params object serializes to null and yields a null map.
        return gson.fromJson(gson.toJson(params), Map::class.java) as? MutableMap<String, Any?>
    }

    private fun toRequestBody(bean: Any?): RequestBody {
        val gson = Gson()
        // Any bean, including null, is serialized by Gson and sent as UTF-8 JSON.
        return gson.toJson(bean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * 拍平参数副本，避免多个接口互相影响。
     */
    private fun <T> copyViaJson(source: T): T? {
        if (source == null) {
            return null
        }
        val gson = Gson()
        // The runtime class is used, so a subtype passed as its supertype is rebuilt as that
        // subtype. The copy is a separate object, so later changes by the caller do not reach the
        // value already handed to a LiveData.
        return gson.fromJson(gson.toJson(source), source::class.java)
    }
}
