/*
 * Backs the screen shown after a virtual call with two trigger-driven network lookups. Setting
 * dialogTrigger fetches the call-log notice and exposes it as dialogInfo. Setting infoIdTrigger
 * sends a collect-job request whose result appears as callInfo. Both outputs use switchMap, so
 * each new trigger value replaces the LiveData of the previous request. The last* fields and
 * loadingState are plain state for callers to read and write.
 */
package com.daltato.common.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.ktx.mapSuccess
import app.network2.NetworkResource
import com.daltato.data.net.daltato.BaseData
import com.daltato.data.protocol.Resource
import com.daltato.model.virtual_call.tips.VirtualCallAfterDalogInfoEntity
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import network.ApiServiceProvider
import sb.dataOrNull

class VirtualCallAfterViewModel(private val commonUi: ICombinationUIBinder) : ViewModel() {


    val dialogTrigger = MutableLiveData<Boolean>()
    @Suppress("UNCHECKED_CAST")
    val dialogInfo = dialogTrigger.switchMap {
        // true is sent to fetchCallLogNotice as 1 and false as 0, and the resource then goes
        // through mapSuccess with EntityMapper.
        virtualCallAfterDialogInfo(it).mapSuccess(EntityMapper)
    }

    /**
     * A resource without data maps to null, so observers get null rather than an entity.
     */
    private object EntityMapper : Function<Resource<VirtualCallAfterDalogInfoEntity>, VirtualCallAfterDalogInfoEntity?> {
        override fun apply(input: Resource<VirtualCallAfterDalogInfoEntity>): VirtualCallAfterDalogInfoEntity? {
            return input.dataOrNull
        }
    }

    // second 为信息 id
    val infoIdTrigger = MutableLiveData<Pair<Int, String>>()
    /**
     * Only the pair's second value reaches the request, and the Int is not read here; a null pair
     * is sent as an empty id by collectWorker.
     */
    val callInfo = infoIdTrigger.switchMap { id ->
        collectWorker(id?.second).mapSuccess(CallInfoMapper)
    }

    /**
     * Returns the resource unchanged, so callInfo carries the whole Resource rather than only its
     * data.
     */
    private object CallInfoMapper : Function<Resource<BaseData>, Resource<BaseData>?> {
        override fun apply(input: Resource<BaseData>): Resource<BaseData>? {
            return input
        }
    }

    var loadingState = MutableLiveData<Boolean>()

    var lastInfoId: String? = ""
    var lastCallerText: String? = ""
    var lastNote: String? = ""

    private fun collectWorker(infoId: String?): LiveData<Resource<BaseData>>{
        return NetworkResource.get {
            ApiServiceProvider.getApiService().collectJob(infoId ?: "")
        }
    }
    private fun virtualCallAfterDialogInfo(isCallback: Boolean): LiveData<Resource<VirtualCallAfterDalogInfoEntity>>{
        return NetworkResource.get{
            ApiServiceProvider.getApiService().fetchCallLogNotice(if (isCallback) 1 else 0)
        }
    }
}
