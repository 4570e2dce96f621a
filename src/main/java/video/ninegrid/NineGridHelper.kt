/*
 * Maps a source name to a numeric code and wraps a stored video as a video entry for the nine-grid
 * view.
 */
package video.ninegrid

import com.daltato.camera.ui.n9.VideoStorage
import com.daltato.widget.view.grid.NineGridEntity
import com.daltato.widget.view.grid.NineGridType
import java.util.UUID

fun sourceToCode(source: String): Int {
	// Any source not listed here maps to 100010.
	return when (source) {
		"mainBaseInfo" -> 1009
		"mainMyFindJob" -> 1008
		"findJobExperience" -> 1002
		"mainReport" -> 1003
		"findJobPerfectInfo" -> 1010
		"factoryReport" -> 1004
		else -> 100010
	}
}

/**
 * Each conversion gets a new random upload token. A null videoFile gives a null localFileUrl.
 */
fun VideoStorage.toNineGridEntity() = NineGridEntity(
	uploadToken = randomUuid(this),
	localFileUrl = videoFile?.absolutePath,
	type = NineGridType.Video,
	data = mutableMapOf("Input" to this@toNineGridEntity)
)

fun randomUuid(storage: VideoStorage?): String {
	return UUID.randomUUID().toString()
}
