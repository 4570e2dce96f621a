/*
 * Exposes a new VirtualCallRepository and the shared error codes from LookTelUiErrorUtils to
 * whatever screen holds this view model.
 */
package com.daltato.common.virtualcall.vm

import androidx.lifecycle.ViewModel
import callrepository.VirtualCallRepository
import com.daltato.entity.LookTelUiErrorUtils

class TempVirtualCallViewModel : ViewModel() {

    val repository: VirtualCallRepository = VirtualCallRepository()

    val lookTelUiErrorCodes = LookTelUiErrorUtils.lookTelUiErrorCode

}
