package app.camera4

import androidx.lifecycle.LiveData
import app.network2.NetworkResource
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity
import com.daltato.data.protocol.Resource

class CameraRepository(private val remoteSource: CameraRemoteDataSource) {

    /**
     * The request runs when the LiveData is first observed, not at the time getConfig is called.
     */
    fun getConfig(): LiveData<Resource<VideoConfigAndQuestionsEntity>> = NetworkResource.get { remoteSource.getBaseConfig() }
}
