/*
 * Holds one refresh signal that observers of this view model can listen to.
 */
package com.daltato.water_camera.business.team.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TeamActivityUIViewModel : ViewModel() {

    val refreshSignal = MutableLiveData<Unit>()

}
