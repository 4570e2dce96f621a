/*
 * Offers account, subscription, photo statistics, quality-inspection and device-registration
 * calls. Some call the AlnoRelApi service directly, wrapped by NetworkResource.getMapped or
 * returned raw from suspend functions; the rest delegate to WaterMainSource, wrapped by
 * NetworkResource.get. Suspend methods need a coroutine and return no Resource wrapper.
 */
package watermark.repository

import androidx.lifecycle.LiveData
import app.api.DefaultNetClient
import app.api3.AlnoRelApi
import app.network2.NetworkResource
import com.daltato.melvevia.entity.WaterMarkBaseEntity
import com.daltato.data.protocol.Resource
import com.daltato.model.account.WaterMemberEntity
import com.daltato.water_camera.business.score.bean.ScoreAndVideoBean
import com.daltato.water_camera.business.score.bean.TakeNumberBean
import com.daltato.water_camera.watermark.entity.CheckSubscribeEntity
import com.daltato.water_camera.watermark.entity.QualityInspectorEntity
import com.daltato.water_camera.watermark.entity.QualityTeamEntity
import com.daltato.water_camera.watermark.entity.TakePicturesRequest

/**
 * Unless a source is passed in, a new WaterMainSource serves the three delegated calls.
 */
class WaterMainRepository(private val waterMainSource: WaterMainSource = WaterMainSource()) {

    private val api = DefaultNetClient.createService(AlnoRelApi::class.java)

    fun syncUser(): LiveData<Resource<WaterMemberEntity>> {
        val params = mutableMapOf<String, Any>()
        return NetworkResource.getMapped({
            // Sends empty params and an empty second map.
            api.verifyUser(params, mapOf())
        }, {
            it
        })
    }

    fun checkSubscribe(appId: String?): LiveData<Resource<CheckSubscribeEntity>> {
        // Typed Any? so a null appId is stored as a null value rather than skipped.
        val params = mutableMapOf<String, Any?>()
        params["appId"] = appId
        return NetworkResource.getMapped({
            api.checkWechatSubscribe(params)
        }, {
            it
        })
    }

    fun captureStatistics(request: TakePicturesRequest?): LiveData<Resource<TakeNumberBean>> = NetworkResource.get {
        waterMainSource.captureStatistics(request)
    }

    /**
     * The !! turns a null service result into a NullPointerException thrown to the caller; the
     * same holds for getQualityTeam.
     */
    suspend fun getQualityInspector(): WaterMarkBaseEntity<QualityInspectorEntity?> = api.checkQualityInspector()!!

    suspend fun getQualityTeam(): WaterMarkBaseEntity<QualityTeamEntity?> = api.getQualityTeamList()!!

    fun regDevice(): LiveData<Resource<Any>> = NetworkResource.get {
        waterMainSource.regDevice()
    }

    fun scoreAndVideo(): LiveData<Resource<ScoreAndVideoBean>> = NetworkResource.get {
        waterMainSource.scoreAndVideo()
    }
}
