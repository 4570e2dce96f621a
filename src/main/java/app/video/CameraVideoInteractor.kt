/*
 * Runs a video through two chained compression stages and reports both as one progress stream: a
 * finished first-stage result feeds compressWithWatermark, and each stage's progress is rescaled
 * onto a shared scale. Any exception becomes a final entity carrying it rather than being thrown.
 */
package app.video

import android.content.Context
import app.camera3.VideoCompressor
import app.interactor.FlatMapInteractor
import com.daltato.camera.entity.FileProgressEntity
import com.daltato.camera.entity.VideoConfigEntity
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CameraVideoInteractor(
    private val context: Context,
    private val lds: VideoCompressor
) : FlatMapInteractor<CameraVideoInteractor.Params, FileProgressEntity>() {

    data class Params(
        val video: File?,
        val compressSize: Long = 31457280L,
        val orientation: Int = 0,
        val videoConfig: VideoConfigEntity? = null,
        val overlay: Pair<Int, Int> = 0 to 0
    )

    override fun createFlow(params: Params): Flow<FileProgressEntity> {
        return lds.compress(
            params.orientation,
            params.video
        ).flatMapConcat {
            // Only a finished first-stage item starts the second stage, and flatMapConcat waits
            // for that inner flow to complete before taking the next outer item.
            if (it.isFinish) {
                val file = File(it.output)
                lds.compressWithWatermark(file, params.compressSize, null)
            } else flow { emit(it.copy(progress = it.progress)) }
        }.map {
            // Transposing fills the first third of the overall progress, compressing the rest
            if (it.type == "transpose") {
                // This is integer division, so 90 becomes 30.
                it.copy(progress = it.progress / 3)
            } else if (it.type == "compressAndWatermark" && it.isProgress) {
                // For example, 60 becomes 60/3=20, then times 2 is 40, plus 33 is 73; 0 maps to 33
                // and 100 maps to 99.
                it.copy(progress = (it.progress / 3 * 2f + 33).toInt())
            } else it
        }.catch { emit(FileProgressEntity(exception = it)) }
    }
}
