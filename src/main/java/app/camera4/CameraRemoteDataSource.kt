/*
 * Fetches the video base configuration with a GET that sends the common headers and parses the
 * body as NetRequestInfo<VideoConfigAndQuestionsEntity>.
 */
package app.camera4

import app.network.CommonHeaders
import app.network2.RequestUtils
import com.google.gson.reflect.TypeToken
import com.daltato.camera.entity.VideoConfigAndQuestionsEntity
import com.daltato.data.net.daltato.NetRequestInfo

class CameraRemoteDataSource {

    suspend fun getBaseConfig(): NetRequestInfo<VideoConfigAndQuestionsEntity> {
        // An anonymous TypeToken subclass keeps the generic argument, which a plain class literal
        // would lose to erasure.
        val typeParameterClass = object : TypeToken<NetRequestInfo<VideoConfigAndQuestionsEntity>>() {}.type
        val data = CommonHeaders.instance.commonHeaders()
        return RequestUtils.instance.doGet("/job/itemVideo/getBaseConfig", headers = data, type = typeParameterClass)
    }

}
