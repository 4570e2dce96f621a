/*
 * Sends feedback requests through AlnoRelApi: one loads a feedback configuration, the other
 * submits a feedback record. Each builds an insertion-ordered parameter map and hands the API call
 * to NetworkResource.shared.getMapped, returning its LiveData of Resource.
 */
package watermark.puzzle

import androidx.lifecycle.LiveData

import app.api.DefaultNetClient

import app.api3.AlnoRelApi

import app.network2.NetworkResource

import com.daltato.data.protocol.Resource
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.PuzzleMoreFunctionEntity

import java.util.LinkedHashMap

class PuzzleMoreFunctionRepository {

    /**
     * Created once per repository instance and shared by both methods.
     */
    private val api = DefaultNetClient.instance.createService(AlnoRelApi::class.java)

    fun feedbackConfig(appId: String, configId: String): LiveData<Resource<PuzzleMoreFunctionEntity>> {
        val params = LinkedHashMap<String, Any>()
        params["appId"] = appId
        params["configId"] = configId

        // The identity transform passes the response through unchanged as the entity.
        return NetworkResource.shared.getMapped(
            requestApi = {
                api.getFeedbackConfig(params)
            },
            transform = { it },
        )
    }

    fun feedbackRecord(appId: String, configId: String, classificationId: String,content: String) : LiveData<Resource<Any>> {
        val params = LinkedHashMap<String, Any>()
        params["appId"] = appId
        params["configId"] = configId
        params["classificationId"] = classificationId
        params["content"] = content

        return NetworkResource.shared.getMapped(
            requestApi = {
                api.addFeedbackRecord(params)
            },
            transform = { it },
        )
    }
}
