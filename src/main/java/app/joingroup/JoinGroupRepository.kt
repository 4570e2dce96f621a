/*
 * Exposes the member-detail request as LiveData of Resource by handing the suspend call on
 * JoinGroupApi to the shared NetworkResource.
 */
package app.joingroup

import androidx.lifecycle.LiveData
import app.network2.NetworkResource
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.join_group.entity.JoinGroupEntity

class JoinGroupRepository(private val source: JoinGroupApi) {
    fun fetchJoinGroup(): LiveData<Resource<JoinGroupEntity>> {
        return NetworkResource.shared.get {
            source.fetchMemberDetail()
        }
    }
}
