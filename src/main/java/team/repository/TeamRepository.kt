/*
 * Reads and writes teams in the local database through its team DAO and sends team requests to the
 * remote API. Local reads return a Flow that runs on the IO dispatcher, and local writes are
 * suspend functions. Each remote call builds a string map of request fields and hands the call to
 * the shared NetworkResource, which returns LiveData of Resource.
 */
package team.repository

import androidx.lifecycle.LiveData
import app.api3.AlnoRelApi
import app.api.DefaultNetClient
import app.network2.NetworkResource
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.team.entity.AddTeamResultEntity
import com.daltato.water_camera.business.team.entity.JoinTeamByShareEntity
import com.daltato.water_camera.business.team.entity.ModifyTeamNameRequestParam
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.entity.TeamListEntity.TeamEntity
import com.daltato.water_camera.db.AlnoRelDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TeamRepository(alnoRelDb: AlnoRelDataBase) {


  private val database : AlnoRelDataBase
  private val api: AlnoRelApi

  init {
    val apiClient = DefaultNetClient.instance
    // Each repository builds its API service from the single shared network client.
    api = apiClient.createService(AlnoRelApi::class.java)
    this.database = alnoRelDb
  }


  fun getLocalTeamList(): Flow<List<TeamEntity>>{
    // The DAO query runs only when the flow is collected. Each collection emits one full list, so
    // later database changes are not pushed to collectors.
    return flow {
      emit(database.teamDao().getAllTeams())
    }.flowOn(Dispatchers.IO)
  }

  fun getRemoteTeamList(): LiveData<Resource<TeamListEntity>> {
    return NetworkResource.shared.get {
      // The empty map means the request carries no query fields.
      api.getTeamAlbumList(mutableMapOf())
    }
  }

  suspend fun insert(team: TeamEntity){
    database.teamDao().insert(team)
  }

  /**
   * The album id is matched against the DAO's bus id.
   */
  suspend fun removeAlbum(albumId: String){
    database.teamDao().deleteByBusId(albumId)
  }

  suspend fun updateTeam(teamEntity: TeamEntity) {
    database.teamDao().update(teamEntity)
  }

  fun queryTeamNumberAdd(teamId: String, type: String): LiveData<Resource<AddTeamResultEntity>> {
    val param: Map<String, String> = mapOf(
        "teamId" to teamId,
        "type" to type
    )
    // The mapper { it } returns the response unchanged, so the LiveData carries the API's entity
    // type as is.
    return NetworkResource.shared.getMapped({ api.addTeamMemberByMember(param) }, { it })
  }

  fun queryTeamById(id: String): LiveData<Resource<QueryTeamMemberListEntity>> {
    val param: Map<String, String> = mapOf(
        "teamId" to id
    )
    return NetworkResource.shared.getMapped({ api.getTeamInfo(param) }, { it })
  }

  fun joinTeamByShare(code: String): LiveData<Resource<JoinTeamByShareEntity>> {
    val param: Map<String, String> = mapOf(
        "code" to code
    )
    return NetworkResource.shared.getMapped({ api.getShareTeamInfo(param) }, { it })
  }

  fun createTeam(name: String): LiveData<Resource<AddTeamResultEntity>> {
    val param: Map<String, String> = mapOf(
        "teamName" to name
    )
    return NetworkResource.shared.getMapped({ api.addTeam(param) }, { it })
  }

  fun modifyTeamName(param: ModifyTeamNameRequestParam): LiveData<Resource<Any?>> {
    // The typed request object goes to the API as is, and the result type is Any?.
    return NetworkResource.shared.get({
      api.updateTeam(param)
    })
  }

  fun queryTeamByNumber(number: String): LiveData<Resource<QueryTeamMemberListEntity>> {
    val param: Map<String, String> = mapOf(
        "teamOpenId" to number
    )
    // The number is sent under the key teamOpenId, while queryTeamById sends teamId.
    return NetworkResource.shared.getMapped({ api.searchTeam(param) }, { it })
  }
}
