package com.daltato.water_camera.watermark.vm

import androidx.lifecycle.viewModelScope
import com.daltato.scafold.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sb.ApiResponse2

/**
 * View-model base of the camera screens: runs a request on the main scope (the repositories switch
 * threads themselves), with the loading indicator when asked, and routes failures to errorData.
 */
open class BaseAppViewModel : BaseViewModel() {

    fun launchRequest(block: suspend CoroutineScope.() -> Unit, isLoading: Boolean = false): Job =
        viewModelScope.launch {
            if (isLoading) updateLoading(true)
            try {
                block()
            } catch (e: Throwable) {
                handleExceptions(e)
            } finally {
                if (isLoading) updateLoading(false)
            }
        }

    /** A successful answer goes to [onSuccess]; an error answer's message goes to errorData. */
    fun <R : ApiResponse2<*>> R.handleResult(onSuccess: (R?) -> Unit) {
        if (isOK()) onSuccess(this) else handleBaseEntityError(this)
    }
}
