package feature

import com.daltato.water_camera.business.team.entity.TeamListEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 5: a photo is queued for the teams whose sync is on. */
class FeatureSwitchHelperTest {

    private fun team(albumId: Int, sync: Boolean) = TeamListEntity.TeamEntity().apply {
        this.albumId = albumId
        isSync = sync
    }

    @Test
    fun onlyTeamsWithSyncOnReceivePhotos() {
        FeatureSwitchHelper.setTeamList(listOf(team(1, false), team(2, true), team(3, true)))
        assertEquals(listOf(2, 3), FeatureSwitchHelper.syncTeams().map { it.albumId })
        assertEquals(true, FeatureSwitchHelper.isUploadEnabled())
        assertEquals(false, FeatureSwitchHelper.selectFirst())
    }

    @Test
    fun albumsTheServerNoLongerKnowsStopSyncing() {
        FeatureSwitchHelper.setTeamList(listOf(team(1, true), team(2, true)))
        FeatureSwitchHelper.updateAlbumIds(listOf("2"))
        assertEquals(listOf(2), FeatureSwitchHelper.syncTeams().map { it.albumId })
        FeatureSwitchHelper.updateAlbumIds(emptyList())
        assertEquals(false, FeatureSwitchHelper.hasSyncTeam())
    }
}
