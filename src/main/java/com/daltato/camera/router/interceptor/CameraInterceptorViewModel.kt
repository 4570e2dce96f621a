/*
 * Loads the video config and questions on demand. load sets a trigger, which switches result to a
 * fresh repository call. That call's resource is registered with the shared UI binder and mapped
 * down to its data.
 */
package com.daltato.camera.router.interceptor

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.camera4.CameraRepository
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ktx.mapSuccess
import sb.dataOrNull

@HiltViewModel
class CameraInterceptorViewModel @Inject constructor(
    private val repository: CameraRepository,
    val commonUi: ICombinationUIBinder
) : ViewModel() {

    private val trigger = MutableLiveData<Boolean>()

    /**
     * Each load, even with the same true value, starts a new getConfig call and drops the previous
     * source.
     */
    val result = trigger.switchMap {
        repository.getConfig().also {
            commonUi.addResource(it)
        }.mapSuccess(VideoConfigMapper)
    }

    /**
     * Yields null when the resource carries no data.
     */
    object VideoConfigMapper : Function<Resource<VideoConfigAndQuestionsEntity>, VideoConfigAndQuestionsEntity?> {
        override fun apply(input: Resource<VideoConfigAndQuestionsEntity>): VideoConfigAndQuestionsEntity? {
            return input.dataOrNull()
        }
    }

    fun load() {
        trigger.value = true
    }

}
