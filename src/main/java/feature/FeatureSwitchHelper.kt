package feature

import com.daltato.water_camera.business.team.entity.Team

/**
 * The member's teams as last loaded (team list screens, preview, sync dialogs) and which of them
 * new photos are synced to (isSync). Uploads go to the teams with sync on.
 */
object FeatureSwitchHelper {

    val instance: FeatureSwitchHelper get() = this

    private val teams = mutableListOf<Team>()

    fun teamList(): MutableList<Team> = teams

    fun getTeamList(): MutableList<Team> = teams

    fun getTeams(): MutableList<Team> = teams

    fun setTeamList(list: List<Team>?) {
        teams.clear()
        list?.let { teams.addAll(it) }
    }

    fun setTeams(list: List<Team>?) = setTeamList(list)

    /** The teams new photos are synced to. */
    fun selectedTeams(): List<Team> = teams.filter { it.isSync == true }

    fun syncTeams(): List<Team> = selectedTeams()

    fun hasSyncTeam(): Boolean = teams.any { it.isSync == true }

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
        teams.forEach { team -> if (team.albumId !in ids) team.isSync = false }
    }
}
