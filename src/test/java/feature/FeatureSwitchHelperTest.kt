package feature

import com.daltato.water_camera.business.team.entity.Team
import org.junit.Assert.assertEquals
import org.junit.Test

/** A photo is queued for the teams whose sync is on. */
class FeatureSwitchHelperTest {

    private fun team(albumId: String, sync: Boolean) =
        Team(albumType = 1, albumId = albumId, name = "team $albumId", isSync = sync, busId = "", teamId = albumId)

    @Test
    fun onlyTeamsWithSyncOnReceivePhotos() {
        FeatureSwitchHelper.setTeamList(listOf(team("1", false), team("2", true), team("3", true)))
        assertEquals(listOf("2", "3"), FeatureSwitchHelper.syncTeams().map { it.albumId })
        assertEquals(true, FeatureSwitchHelper.isUploadEnabled())
        assertEquals(false, FeatureSwitchHelper.selectFirst())
    }

    @Test
    fun albumsTheServerNoLongerKnowsStopSyncing() {
        FeatureSwitchHelper.setTeamList(listOf(team("1", true), team("2", true)))
        FeatureSwitchHelper.updateAlbumIds(listOf("2"))
        assertEquals(listOf("2"), FeatureSwitchHelper.syncTeams().map { it.albumId })
        FeatureSwitchHelper.updateAlbumIds(emptyList())
        assertEquals(false, FeatureSwitchHelper.hasSyncTeam())
    }
}
