package com.daltato.common.entity

import androidx.annotation.Keep

/**
 * Configuration of the user exposure component, passed between pages through
 * EventViewModel.exposureConfigLiveData (no page reads a field of it yet).
 */
@Keep
class ExposureConfigEntity
