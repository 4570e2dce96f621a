package feature

import com.daltato.water_camera.business.team.entity.TeamListEntity

/**
 * The member's teams as last loaded (team list screens, preview, sync dialogs) and which of them
 * new photos are synced to (isSync). Uploads go to the teams with sync on.
 */
object FeatureSwitchHelper {

    val instance: FeatureSwitchHelper get() = this

    private val teams = mutableListOf<TeamListEntity.TeamEntity>()

    fun teamList(): MutableList<TeamListEntity.TeamEntity> = teams

    fun getTeamList(): MutableList<TeamListEntity.TeamEntity> = teams

    fun getTeams(): MutableList<TeamListEntity.TeamEntity> = teams

    fun setTeamList(list: List<TeamListEntity.TeamEntity>?) {
        teams.clear()
        list?.let { teams.addAll(it) }
    }

    fun setTeams(list: List<TeamListEntity.TeamEntity>?) = setTeamList(list)

    /** The teams new photos are synced to. */
    fun selectedTeams(): List<TeamListEntity.TeamEntity> = teams.filter { it.isSync }

    fun syncTeams(): List<TeamListEntity.TeamEntity> = selectedTeams()

    fun hasSyncTeam(): Boolean = teams.any { it.isSync }

    /** Whether the first team (the one a one-tap upload goes to) has sync on. */
    fun selectFirst(): Boolean = teams.firstOrNull()?.isSync == true

    fun isTeamEnabled(): Boolean = hasSyncTeam()

    fun isUploadEnabled(): Boolean = hasSyncTeam()

    fun isAutoSyncEnabled(): Boolean = hasSyncTeam()

    fun isEnabled(): Boolean = hasSyncTeam()

    /**
     * The server named the albums that are still valid: sync stays on only for those (a null list
     * changes nothing).
     */
    fun updateAlbumIds(ids: List<String>?) {
        ids ?: return
        teams.forEach { team -> if (team.albumId.toString() !in ids) team.isSync = false }
    }
}
