/*
 * Loads a switch entity from the repository each time refresh() is called. Setting refreshTrigger
 * makes switchMap call load(), hand the raw Resource to the shared UI binder, and expose the
 * mapped entity through detainSwitch. Nothing loads until refresh() has set the trigger and
 * detainSwitch has an active observer.
 */
package com.daltato.common.virtualcall.vm.integralconsumedetainswitch

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.worknew.api.entity.IntegralConsumeDetainSwitchEntity
import livedataext.map
import repository.IntegralConsumeDetainSwitchRepository
import sb.toData

class IntegralConsumeDetainSwitchViewModel(
    val commonUi: ICombinationUI2Binder,
    private val integralConsumeDetainSwitchREP: IntegralConsumeDetainSwitchRepository
) : ViewModel() {
    var onValue = 1
    var offValue = 2
    var loading = MutableLiveData<Boolean>()
    var toastMessage = MutableLiveData<String>()
    var tips = MutableLiveData<String>()
    var count = MutableLiveData<Int>()


    private var refreshTrigger = MutableLiveData<Boolean>()
    /**
     * Each trigger value starts a fresh load() source, and switchMap drops the previous one, so
     * only the latest load reaches observers.
     */
    val detainSwitch = refreshTrigger.switchMap {
        val data = integralConsumeDetainSwitchREP.load()
        commonUi.bindResource(data)
        data.map(ResourceToEntityMapper)
    }

    fun refresh() {
        refreshTrigger.value = true
    }

    private object ResourceToEntityMapper : Function<Resource<IntegralConsumeDetainSwitchEntity>?, IntegralConsumeDetainSwitchEntity?> {
        /**
         * A null resource maps straight to a null entity.
         */
        override fun apply(resource: Resource<IntegralConsumeDetainSwitchEntity>?) = resource?.toData()
    }
}
