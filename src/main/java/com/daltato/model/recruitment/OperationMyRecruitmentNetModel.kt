/*
 * Response wrapper that extends BaseData and carries an optional CityNetModel payload.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class OperationMyRecruitmentNetModel(val data: CityNetModel?) : BaseData()
