/*
 * Room data access for the teamList table; every function suspends, so callers must run them from
 * a coroutine.
 */
package app.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltato.water_camera.business.team.entity.TeamListEntity

@Dao
interface TeamListDao {
    @Query(value = "select * from teamList")
    suspend fun getAllTeams() : List<TeamListEntity.TeamEntity>
    @Delete
    suspend fun delete(team: TeamListEntity.TeamEntity)
    @Insert
    suspend fun insert(team: TeamListEntity.TeamEntity)
    @Update
    suspend fun update(team: TeamListEntity.TeamEntity)
    /**
     * Removes only rows with the given busId whose albumType is 1; rows of that busId with other
     * album types stay.
     */
    @Query(value = "delete from teamList where busId = :busId and albumType = 1")
    suspend fun deleteByBusId(busId: String)
}
