/*
 * Builds raw HTTP requests through RequestUtils for photo-take statistics, device registration and
 * activity tips, each with the shared HeaderUtils headers and a Gson TypeToken so the reply parses
 * into WaterMarkBaseEntity with its concrete payload type.
 */
package watermark.repository

import app.config.AlnoRelSettings
import app.http.HeaderUtils
import app.json.JsonUtils
import app.network2.RequestUtils
import app.params.FieldMapper
import com.google.gson.reflect.TypeToken
import com.daltato.melvevia.entity.WaterMarkBaseEntity
import com.daltato.water_camera.business.score.bean.ScoreAndVideoBean
import com.daltato.water_camera.business.score.bean.TakeNumberBean
import com.daltato.water_camera.watermark.entity.TakePicturesRequest

class WaterMainSource {

    suspend fun captureStatistics(request: TakePicturesRequest?) : WaterMarkBaseEntity<TakeNumberBean> {

        // Fall back to the configured entry id when the request carries none
        request?.apply {
            // isNullOrEmpty covers both null and ""; the caller's request object is changed in
            // place.
            if (entry.isNullOrEmpty()) {
                entry = AlnoRelSettings.instance.entryId.toString()
            }
        }

        val headers = HeaderUtils.headers
        // A null request posts an empty body; otherwise the request is turned into a field map,
        // then JSON.
        val body = if (request == null) "" else JsonUtils.toJson(FieldMapper.toFieldMap(request))
        // The anonymous subclass keeps the generic arguments that erasure would otherwise drop.
        val type = object : TypeToken<WaterMarkBaseEntity<TakeNumberBean>>() {}.type

        return RequestUtils.doPostJson("api/photo/take", headers = headers, body = body, type = type)
    }

    suspend fun regDevice(): WaterMarkBaseEntity<Any> {
        val headers = HeaderUtils.headers
        val type = object : TypeToken<WaterMarkBaseEntity<Any>>() {}.type
        return RequestUtils.doGet("api/guest/add", headers = headers, type = type)
    }

    suspend fun scoreAndVideo(): WaterMarkBaseEntity<ScoreAndVideoBean> {
        // The tips query carries a fixed activity=1.
        val params = mapOf("activity" to "1")
        val headers = HeaderUtils.headers
        val type = object : TypeToken<WaterMarkBaseEntity<ScoreAndVideoBean>>() {}.type
        return RequestUtils.doGet("api/activity/tips", params, headers, type)
    }
}
