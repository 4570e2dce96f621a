package com.daltato.water_camera.business.join_group.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.business.join_group.entity.JoinGroupEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.joingroup.JoinGroupRepository
import app.ktx.mapSuccess

@HiltViewModel
class JoinGroupViewMode @Inject constructor(private val rep: JoinGroupRepository, val commonUi: ICombinationUIBinder) :
    ViewModel() {

    val entityLiveData: LiveData<JoinGroupEntity?>
    private val refreshTrigger = MutableLiveData<Boolean>(true)
    init {
        // refreshTrigger starts with a value, so the screen loads once it observes; each value pushed starts a new fetch, and the Boolean itself is
        // ignored. Loading and error states go to commonUi, and only the unwrapped data reaches
        // entityLiveData.
        entityLiveData= refreshTrigger.switchMap {
            val data= rep.fetchJoinGroup()
            commonUi.bindResource(data, false)
            data.mapSuccess(ResourceEntityMapper)
        }
    }
}
