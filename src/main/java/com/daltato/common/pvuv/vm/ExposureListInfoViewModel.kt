/*
 * Gives each view model one ExposureInfo, created by InfoFactory only when lazyInfo is first read.
 */
package com.daltato.common.pvuv.vm

import com.daltato.scafold.BaseViewModel
import exposure.ExposureInfo

class ExposureListInfoViewModel : BaseViewModel() {
    val lazyInfo = lazy(InfoFactory)
}

private object InfoFactory : () -> ExposureInfo {
    override fun invoke(): ExposureInfo {
        return ExposureInfo()
    }
}
