/*
 * Reports an event with its stay time to a fixed tracking endpoint in the background.
 * reportStayTime logs the call and launches a coroutine on the IO dispatcher without waiting.
 * buildAndPost adds two log headers to NetworkConfig, builds one event record and posts it as
 * JSON. Failures are caught and logged inside the coroutine, and the parsed response is discarded.
 */
package app.tracking3

import com.google.gson.reflect.TypeToken
import com.daltato.melvevia.R
import com.daltato.melvevia.buried_point.PointRequestEntity
import com.daltato.melvevia.entity.WaterMarkBaseEntity
import com.daltato.scafold.MvvmBaseApplication
import app.network.CommonHeaders
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger as LogUtil
import app.watermark7.WaterMemberState
import app.http.NetworkConfig
import app.network2.RequestUtils
import util.SystemUtils

class BuriedPointUtil {
    companion object {
        /**
         * A concrete subclass keeps the generic argument at runtime, so getType yields
         * WaterMarkBaseEntity<Any> for parsing the response.
         */
        private class WaterMarkTypeToken : TypeToken<WaterMarkBaseEntity<Any>>()

        private suspend fun buildAndPost(
            eventId: TrackEvent,
            stayTime: Long?
        ): WaterMarkBaseEntity<Any> {
            NetworkConfig.addHeader("x-log-apiversion", "0.6.0")
            NetworkConfig.addHeader("x-log-bodyrawsize", "1234")
            val appName = MvvmBaseApplication.getAppContext().getString(R.string.header_source_app_differentiate)
            val appVersionName = SystemUtils.getVersionName(MvvmBaseApplication.getAppContext())
            /**
             * The event fields (member id, event value, stay time with null as 0, current millis,
             * app name and version) are first serialized to a JSON string and stored as text
             * inside the single PointBean; a null result becomes an empty string.
             */
            val pointRequestEntity = PointRequestEntity(
                "",
                "event_",
                listOf(
                    PointRequestEntity.PointBean(
                        JsonUtils.toJson(
                            PointRequestEntity.EventParam(
                                WaterMemberState.daltatoId,
                                eventId.value,
                                (stayTime?:0L).toString(),
                                "${System.currentTimeMillis()}",
                                PointRequestEntity.VersionParam(
                                    appName, appVersionName
                                )
                            )
                        )?:""
                    )
                ),

                )
            return RequestUtils.doPostJson(
                "https://tracking.example/logstores/datacenter-event/track",
                headers = CommonHeaders.commonHeaders(),
                body = JsonUtils.toJson(pointRequestEntity),
                type = WaterMarkTypeToken().getType()
            )
        }

        fun reportStayTime(
            eventId: TrackEvent,
            stayTime: Long?
        ) {
            LogUtil.logInfo(this, "", "eventId:${eventId.value}  stayTime:$stayTime")
            // Returns at once; the caller gets no result or error.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        buildAndPost(eventId, stayTime)
                    }catch (e:Exception){
                        LogUtil.logError(this,"")
                        e.printStackTrace()
                    }

                }
            }
        }
    }
}
