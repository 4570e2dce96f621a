/*
 * Broadcasts a Unit signal through trigger each time requestRefresh is called.
 */
package com.daltato.block.cms.resource_location.marquee

import androidx.lifecycle.ViewModel
import app.flow2.createSharedFlow

class CmsScrollViewModel : ViewModel() {

    private val mutableTrigger = createSharedFlow<Unit>()

    val trigger = mutableTrigger

    fun requestRefresh() {
        mutableTrigger.tryEmit(Unit)
    }
}
