/*
 * Builds one resourceBitClick TrackingEvent, created lazily on first use, and sends it off the
 * caller's thread. Setters write keys through putParam and return this builder for chaining. Set
 * every parameter before upload, because the launched coroutine tracks this same event object.
 */
package app.track

import app.provider2.EngineHub
import app.tracking4.TrackingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray

internal class ResClickPoint : ClickPoint {
    private val pointLogger by lazy { TrackingEvent("resourceBitClick") }

    override fun upload(upload: Boolean) {
        // Fire-and-forget on the IO dispatcher. runCatching discards any failure from engine
        // creation or tracking, so no error reaches the caller.
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                EngineHub.instance.createEnabledEngine()
                    .track(pointLogger)
            }
        }
    }

    override fun setLinkUrl(linkUrl: String): ClickPoint {
        putParam("link_url", linkUrl)
        return this
    }

    override fun setLocationCode(locationCode: String): ClickPoint {
        putParam("location_code", locationCode)
        return this
    }

    override fun setPageCode(pageCode: String): ClickPoint {
        putParam("page_code", pageCode)
        return this
    }

    override fun setResourceType(resourceType: String): ClickPoint {
        putParam("resource_type", resourceType)
        return this
    }

    override fun setResourceCodes(resourceCode: List<String>?): ClickPoint {
        // A null or empty list adds no resource_code key. Otherwise the codes are stored as a
        // JSONArray, e.g. ["a","b"].
        if (resourceCode.isNullOrEmpty()) {
            return this
        } else {
            return putParam("resource_code", JSONArray(resourceCode))
        }
    }

    fun putParam(key: String?, value: Any?): ClickPoint {
        // Null or blank keys are ignored without error.
        if (key.isNullOrBlank()) {
            return this
        }
        pointLogger.putParam(key, value)
        return this
    }
}
