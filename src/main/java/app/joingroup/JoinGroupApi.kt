/*
 * Fetches member detail with a GET to api/member/detail, sending the HeaderUtils headers. A Gson
 * TypeToken keeps the generic WaterMarkBaseEntity<JoinGroupEntity> type through erasure.
 */
package app.joingroup

import app.network2.RequestUtils
import app.http.HeaderUtils
import com.google.gson.reflect.TypeToken
import com.daltato.melvevia.entity.WaterMarkBaseEntity
import com.daltato.water_camera.business.join_group.entity.JoinGroupEntity

class JoinGroupApi {
  suspend fun fetchMemberDetail(): WaterMarkBaseEntity<JoinGroupEntity> {
    val headers = HeaderUtils.headers()

    val type = object : TypeToken<WaterMarkBaseEntity<JoinGroupEntity>>() {}.type
    return RequestUtils.doGet("api/member/detail", headers = headers, type = type)
  }
}
