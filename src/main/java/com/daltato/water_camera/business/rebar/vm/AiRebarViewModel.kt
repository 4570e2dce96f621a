/*
 * Exposes repository lookups for rebar marks as LiveData, each driven by its own private trigger:
 * writing a trigger's value makes switchMap call the repository again and switch to the new source
 * while the result is observed. Point identification and saving read the resourceId and url fields
 * that their request methods store before firing, so these fields are shared between the two
 * flows. The mark list registers its source with both error binders only when bindEnabled is
 * already true, so setBind must come before triggerLoad. Item updates run apart from this, on the
 * IO dispatcher.
 */
package com.daltato.water_camera.business.rebar.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.wm.entity.NewWaterItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rebar.repository.AiRebarRepository

class AiRebarViewModel(
    val rep: AiRebarRepository,
    val commonUi: ICombinationUIBinder,
    val commonUi2: ICombinationUI2Binder,
) : ViewModel() {


    private val loadTrigger = MutableLiveData<Boolean>()
    /**
     * bindEnabled is read each time the lambda runs, not when setBind is called, so only loads
     * triggered after setBind(true) are registered with the binders.
     */
    val markListResult = loadTrigger.switchMap {
        rep.getServiceRebarMarkList().apply {
            if (bindEnabled) {
                commonUi.errorUIBinder.addResource(this)
                commonUi2.errorUIBinder.addResource(this)
            }
        }
    }

    fun triggerLoad() {
        loadTrigger.value = true
    }

    /**
     * Changed only through setBind; the public getter lets callers see whether mark-list sources
     * are being registered.
     */
    var bindEnabled: Boolean = false
        private set
    private var markEnabled: Boolean = false

    private val watermarkTrigger = MutableLiveData<Boolean>()
    val watermarkResult = watermarkTrigger.switchMap {
        rep.queryNowSelectRebarMark()
    }

    fun triggerWatermark() {
        watermarkTrigger.value = true
    }

    private val watermarkListTrigger = MutableLiveData<Boolean>()
    val watermarkListResult = watermarkListTrigger.switchMap {
        rep.queryDbRebarMarkList()
    }

    fun triggerWatermarkList() {
        watermarkListTrigger.value = true
    }

    private val pointListTrigger = MutableLiveData<Boolean>()
    /**
     * Written by both requestPointList and requestOriginalPointList, so the later call decides
     * what a re-run of either switchMap sends.
     */
    private var resourceId: String = ""
    private var url: String = ""
    val pointListResult = pointListTrigger.switchMap {
        rep.identifyImage(resourceId, url)
    }

    fun setBind(enabled: Boolean) {
        this.bindEnabled = enabled
    }

    fun requestPointList(resourceId: String, url: String) {
        this.resourceId = resourceId
        this.url = url
        pointListTrigger.value = true
    }

    private val originalPointTrigger = MutableLiveData<Boolean>()
    private var originalResourceId: String = ""

    val operationResult = originalPointTrigger.switchMap {
        // Sends the resourceId and url last stored by either request method, together with the
        // original id and flag from requestOriginalPointList.
        rep.saveIdentifyImage(resourceId, url, originalResourceId, markEnabled)
    }

    fun requestOriginalPointList(
        resourceId: String,
        url: String,
        originalResourceId: String,
        markEnabled: Boolean
    ) {
        // All four fields are stored before the trigger fires, because the switchMap lambda reads
        // them as soon as the value is set; setting value must happen on the main thread.
        this.originalResourceId = originalResourceId
        this.markEnabled = markEnabled
        this.resourceId = resourceId
        this.url = url
        originalPointTrigger.value = true
    }


    fun updateNewWaterItemBean(bean: NewWaterItemBean) {
        // Runs in viewModelScope, so the update is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            rep.updateWaterItem(bean)
        }
    }

}
