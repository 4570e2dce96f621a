/*
 * Unwraps a Resource to its data, giving null for a null input or when dataOrNull has none.
 */
package com.daltato.water_camera.business.join_group.vm

import androidx.arch.core.util.Function
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.join_group.entity.JoinGroupEntity
import sb.dataOrNull

object ResourceEntityMapper: Function<Resource<JoinGroupEntity>, JoinGroupEntity?> {
    override fun apply(input: Resource<JoinGroupEntity>?): JoinGroupEntity? {
        return input?.dataOrNull()
    }


}
